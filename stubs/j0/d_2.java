// Compile-only stand-in for Compose's renamed draw scope helpers j0.d_2 (h0 draws a rect, F a path),
// used only by a dead branch of androidx.lifecycle.Z_2.
package j0;

public final class d_2 {
    private d_2() {
    }

    public static void h0(b_2 scope, long color, long size, int defaults) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static void F(b_2 scope, h0.i_2 path, Object brush, float alpha, g_2 style, int defaults) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
