// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed x0.L_2): a
// placement scope; a places a placeable, h places it with a layer (the stand-in lays out views).
package x0;

public class L_2 {
    public static void a(L_2 scope, M_2 placeable) {
    }

    public static void h(L_2 scope, M_2 placeable, Object layerBlock) {
    }
}
