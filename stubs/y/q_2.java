// Compile-only stand-in for a renamed Compose empty draw lambda (y.q_2, instance r_2), used only by a
// dead branch of androidx.lifecycle.Z_2.
package y;

public final class q_2 {
    public static final Object r_2 = null;

    private q_2() {
    }
}
