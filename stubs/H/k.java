// Compile-only stand-in for a renamed Compose modifier node (H.k), used only by a dead branch of
// app/dispatch/DispatchLambda, which clears N.
package H;

public class k {
    public Object N;
}
