// Compile-only stand-in for Compose's renamed cache draw scope e0.c_2, used only by a dead branch of
// androidx.lifecycle.Z_2: c() its density, q its draw params (d() size), a(block) caches a draw result.
package e0;

public class c_2 {
    public Params q;

    public float c() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public F1.a_2 a(Object block) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    /** The draw params: d() the size, layoutDirection the direction. */
    public static class Params {
        public Object layoutDirection;

        public long d() {
            throw new UnsupportedOperationException("compile-only stand-in");
        }
    }
}
