// Compile-only stand-in for Compose's renamed Android canvas h0.c_2, used only by a dead branch of
// androidx.lifecycle.Z_2: a the canvas, j() save, g() restore.
package h0;

public class c_2 {
    public android.graphics.Canvas a;

    public void g() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public void j() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
