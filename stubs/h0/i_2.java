// Compile-only stand-in for Compose's renamed Android path h0.i_2, used only by a dead branch of
// androidx.lifecycle.Z_2: e() resets it, d(a, b, op) combines two paths, c() its bounds.
package h0;

public class i_2 {
    public void e() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public boolean d(i_2 first, i_2 second, int operation) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public Bounds c() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    /** The bounds: a_3 left, b top, c() width, b() height. */
    public static class Bounds {
        public float a_3;
        public float b;

        public float b() {
            throw new UnsupportedOperationException("compile-only stand-in");
        }

        public float c() {
            throw new UnsupportedOperationException("compile-only stand-in");
        }
    }
}
