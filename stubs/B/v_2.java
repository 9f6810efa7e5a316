// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed B.v_2): the union of
// two window insets.
package B;

public class v_2 extends V_2 {
    public v_2(V_2 first, V_2 second) {
    }
}
