// Compile-only stand-in for androidx.concurrent's CallbackToFutureAdapter.SafeFuture (renamed X0.k), used
// only by a dead branch of app/core/MultiLambda: r is the future it delegates to.
package X0;

public class k {
    public Delegate r;

    /** The resolvable future behind r: j sets a value, k an exception. */
    public static class Delegate {
        public boolean cancel(boolean mayInterrupt) {
            throw new UnsupportedOperationException("compile-only stand-in");
        }

        public boolean j(Object value) {
            throw new UnsupportedOperationException("compile-only stand-in");
        }

        public boolean k(Throwable failure) {
            throw new UnsupportedOperationException("compile-only stand-in");
        }
    }
}
