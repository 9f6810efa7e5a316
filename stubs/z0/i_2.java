// Stand-in for ComposeUiNode.Companion's members (renamed z0.i_2): b is the constructor; c sets the
// modifier, d the composition locals, e the measure policy, f the compound key hash.
package z0;

public final class i_2 {
    public static final n_2 b = new n_2();
    public static final h_2 c = new h_2(3);
    public static final h_2 d = new h_2(1);
    public static final h_2 e = new h_2(0);
    public static final h_2 f = new h_2(2);

    private i_2() {
    }
}
