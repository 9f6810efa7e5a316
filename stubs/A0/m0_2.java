// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed A0.m0_2): the Android
// frame clock; r is its Choreographer.
package A0;

public class m0_2 {
    public Object r = android.view.Choreographer.getInstance();
}
