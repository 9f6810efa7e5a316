// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed x0.M_2): a
// placeable; u_3 its apparent-to-real offset, Q places it at a position (the stand-in lays out views).
package x0;

public class M_2 {
    public long u_3;

    public void Q(long position, float zIndex, Object layerBlock) {
    }
}
