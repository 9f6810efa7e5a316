// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed L0.e_2): the font family
// resolver; d and e are its loaders.
package L0;

public class e_2 {
    public final Object d = new Object();
    public final Object e = new Object();
}
