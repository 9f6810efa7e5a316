// Compile-only stand-in for Compose's renamed canvas holder h0.d_2 (a), used only by a dead branch of
// androidx.lifecycle.Z_2.
package h0;

public final class d_2 {
    public static final Object a = null;

    private d_2() {
    }
}
