// Stand-in for a Compose internal the decompiled app/core/MultiLambda reaches (renamed L0.s_2): a loaded typeface;
// r tells whether it is final (cacheable).
package L0;

public class s_2 {
    public final android.graphics.Typeface a;
    public final boolean r;

    public s_2(android.graphics.Typeface a, boolean r) {
        this.a = a;
        this.r = r;
    }
}
