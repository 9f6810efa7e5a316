// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed a0.r): a z-index modifier
// node; D is the z-index.
package a0;

public class r {
    public float D;
}
