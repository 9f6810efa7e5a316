// Stand-in for Compose's PathFillType (renamed n0.G_2): a is NonZero.
package n0;

public final class G_2 {
    public static final int a = 0;

    private G_2() {
    }
}
