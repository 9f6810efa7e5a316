// Compile-only stand-in for Compose's renamed joined key O.N_2, created only by a dead branch of
// app/dispatch/DispatchLambda.
package O;

public class N_2 {
    public N_2(Object left, Object right) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
