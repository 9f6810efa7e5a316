// Compile-only stand-in for Compose's renamed color spaces i0.d_2 (t one of them), used only by a dead
// branch of androidx.lifecycle.Z_2.
package i0;

public final class d_2 {
    public static final c_2 t = null;

    private d_2() {
    }
}
