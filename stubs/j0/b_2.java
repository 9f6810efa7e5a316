// Compile-only stand-in for Compose's renamed canvas draw scope j0.b_2, used only by a dead branch of
// androidx.lifecycle.Z_2: q its draw params, r its transform, d() its size, L() its center.
package j0;

public class b_2 {
    public Params q;
    public Transform r;

    public long d() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public long L() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    /** The draw params: a density, b layout direction, c canvas, d size. */
    public static class Params {
        public Object a;
        public Object b;
        public h0.c_2 c;
        public long d;
    }

    /** The draw transform: r_2 its transform, x() its size, p() its canvas, O(size) sets the size. */
    public static class Transform {
        public Object r_2;

        public long x() {
            throw new UnsupportedOperationException("compile-only stand-in");
        }

        public h0.c_2 p() {
            throw new UnsupportedOperationException("compile-only stand-in");
        }

        public void O(long size) {
            throw new UnsupportedOperationException("compile-only stand-in");
        }
    }
}
