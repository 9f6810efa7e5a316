// Stand-in for Compose's CornerSize in percent (renamed F.c_2).
package F;

public final class c_2 {
    public final float a;

    public c_2(float a) {
        this.a = a;
    }
}
