// Compile-only stand-in for a renamed Compose draw-rect lambda (w.z_2), created only by a dead branch of
// androidx.lifecycle.Z_2.
package w;

public class z_2 {
    public z_2(Object brush, long topLeft, long size, j0.c_2 style, int kind) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
