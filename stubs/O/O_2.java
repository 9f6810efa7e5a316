// Compile-only stand-in for Compose's renamed key info O.O_2, used only by a dead branch of
// app/dispatch/DispatchLambda: a its key, b its object key.
package O;

public class O_2 {
    public Object a;
    public Object b;
}
