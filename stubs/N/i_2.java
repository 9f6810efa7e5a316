// Stand-in for Material 3's TopAppBarLargeTokens (renamed N.i_2): a container elevation; b title,
// d navigation icon, e action icon colour tokens.
package N;

public final class i_2 {
    public static final float a = 0f;
    public static final int b = 1;
    public static final int d = 2;
    public static final int e = 3;

    private i_2() {
    }
}
