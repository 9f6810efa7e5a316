// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed D.M_2): a
// tracker of items, c.
package D;

public class M_2 {
    public final java.util.Collection<Object> c = new java.util.ArrayList<>();

    public M_2() {
    }

    // Compile-only: built only by app/dispatch/DispatchLambda's dead kind 3.
    public M_2(X.k holder, Object items) {
    }
}
