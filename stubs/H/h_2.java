// Compile-only stand-in for a renamed Compose modifier node (H.h_2), used only by a dead branch of
// app/dispatch/DispatchLambda, which clears R.
package H;

public class h_2 {
    public Object R;
}
