// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed z0.D_2): a layout node
// whose Z sets the modifier.
package z0;

public class D_2 {
    public a0.l_2 modifier;

    public void Z(a0.l_2 modifier) {
        this.modifier = modifier;
    }
}
