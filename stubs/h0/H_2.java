// Stand-in for Compose graphics helpers (renamed h0.H_2): a is RectangleShape, c(argb) is Color(Long),
// which the stand-in keeps as the ARGB value itself.
package h0;

public final class H_2 {
    public static final I3.z_2 a = new I3.z_2() {
    };

    private H_2() {
    }

    public static long c(long argb) {
        return argb & 0xffffffffL;
    }

    // Compile-only members for dead branches of androidx.lifecycle.Z_2: a makes a color in a color space,
    // o compares compositing strategies, F converts a color to ARGB, H a blend mode, g makes a path, e a
    // bitmap.
    public static long a(float l, float a, float b, float alpha, i0.c_2 colorSpace) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static boolean o(int x, int y) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static int F(long color) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static android.graphics.PorterDuff.Mode H(int blendMode) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static i_2 g() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static g_2 e(int width, int height, int config) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
