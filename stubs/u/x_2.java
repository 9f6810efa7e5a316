// Compile-only stand-in for androidx.collection's renamed MutableScatterMap u.x_2, used only by a dead
// branch of app/dispatch/DispatchLambda: d(key) finds a slot (negative: the inverse of the insertion
// slot), b holds keys, c values.
package u;

public class x_2 {
    public Object[] b;
    public Object[] c;

    public x_2(int capacity) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public int d(Object key) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
