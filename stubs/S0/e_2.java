// Compile-only stand-in for Compose's renamed Dp helpers S0.e_2 (a is equality of two Dp values), used
// only by a dead branch of androidx.lifecycle.Z_2.
package S0;

public final class e_2 {
    private e_2() {
    }

    public static boolean a(float x, float y) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
