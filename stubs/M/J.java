// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed M.J): insets kept in a
// state, a.
package M;

public class J {
    public final O.Y_2 a = new O.Y_2(null, O.T_2.v);
}
