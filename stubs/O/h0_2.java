// Compile-only stand-in for Compose's renamed pending-changes record O.h0_2, used only by a dead branch
// of app/dispatch/DispatchLambda: a_3 is its list of key infos.
package O;

public class h0_2 {
    public java.util.List<Object> a_3;
}
