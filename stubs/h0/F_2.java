// Compile-only stand-in for Compose's renamed path helpers h0.F_2 (a adds a round rect, b a rect), used
// only by a dead branch of androidx.lifecycle.Z_2.
package h0;

public final class F_2 {
    private F_2() {
    }

    public static void a(i_2 path, g0.e_2 roundRect) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static void b(i_2 path, i_2.Bounds rect) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
