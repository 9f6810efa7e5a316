// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed B.W_2): a view's insets
// holder; s counts its users, t is its listener.
package B;

public class W_2 {
    public int s;
    public z_2 t;
}
