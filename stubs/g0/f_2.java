// Compile-only stand-in for Compose's renamed Size g0.f_2 (a packed long a_3), used only by dead
// branches of app/dispatch/DispatchLambda and androidx.lifecycle.Z_2: b height, c min dimension,
// d width, e isEmpty.
package g0;

public class f_2 {
    public long a_3;

    public static float b(long size) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static float c(long size) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static float d(long size) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static boolean e(long size) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
