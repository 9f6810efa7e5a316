// Stand-in for Compose's Color (renamed h0.s_2): a boxed color, a is its ARGB value (16 is
// Unspecified). b Black, c Transparent, g Unspecified; c(x, y) is equality of two colors.
package h0;

public final class s_2 {
    public static final long b = 0xff000000L;
    public static final long c = 0L;
    public static final long g = 16L;

    public final long a;

    public s_2(long a) {
        this.a = a;
    }

    public static boolean c(long x, long y) {
        return x == y;
    }

    // Compile-only: converts a color to a color space, for a dead branch of androidx.lifecycle.Z_2.
    public static long a(long color, i0.c_2 colorSpace) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
