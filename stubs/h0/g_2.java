// Compile-only stand-in for Compose's renamed Android image bitmap h0.g_2, used only by a dead branch of
// androidx.lifecycle.Z_2: a the bitmap, a() its config.
package h0;

public class g_2 {
    public android.graphics.Bitmap a;

    public int a() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
