// Compile-only stand-in for Compose's renamed Stroke draw style j0.g_2, created only by dead branches of
// androidx.lifecycle.Z_2.
package j0;

public class g_2 extends c_2 {
    public g_2(float width, float miter, int cap, int join, int defaults) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
