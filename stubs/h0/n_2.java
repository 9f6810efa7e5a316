// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed h0.n_2): a graphics-layer
// modifier node; D is its layer block.
package h0;

public class n_2 {
    public f6.c_2 D;
}
