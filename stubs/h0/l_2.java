// Compile-only stand-in for Compose's renamed blend-mode color filter h0.l_2, created only by a dead
// branch of androidx.lifecycle.Z_2.
package h0;

public class l_2 {
    public l_2(long color, int blendMode, android.graphics.ColorFilter filter) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
