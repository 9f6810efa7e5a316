// Compile-only stand-in for Compose's renamed observed scope map Y.w_2, used only by a dead branch of
// app/dispatch/DispatchLambda: a is its callback, g the set of invalidated scopes.
package Y;

public class w_2 {
    public kotlin.jvm.functions.Function1<Object, Object> a;
    public Set g;

    /** androidx.collection's scatter set: a its metadata, b its elements, b() clears it. */
    public static class Set {
        public long[] a;
        public Object[] b;

        public void b() {
            throw new UnsupportedOperationException("compile-only stand-in");
        }
    }
}
