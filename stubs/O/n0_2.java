// Stand-in for Compose's RecomposeScopeImpl (renamed O.n0_2): the stand-in recomposes from the root,
// so s() never hands one out and d is never run.
package O;

public class n0_2 {
    public Object d;
}
