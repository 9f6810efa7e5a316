// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed B.V_2): window insets.
package B;

public class V_2 {
}
