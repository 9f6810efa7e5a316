// Compile-only stand-in for Compose's renamed key-info map O.X_2, created only by a dead branch of
// app/dispatch/DispatchLambda.
package O;

public class X_2 {
    public X_2(u.x_2 map) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
