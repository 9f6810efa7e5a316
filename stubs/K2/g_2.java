// Compile-only stand-in for Compose's renamed draw transform K2.g_2 (s translates, r scales about a
// pivot), used only by a dead branch of androidx.lifecycle.Z_2.
package K2;

public class g_2 {
    public void r(float scaleX, float scaleY, long pivot) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public void s(float x, float y) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
