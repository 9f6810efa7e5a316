// Stand-in for Material 3's TopAppBarSmallTokens (renamed N.j): a title, b navigation icon, c action
// icon colour tokens.
package N;

public final class j {
    public static final int a = 1;
    public static final int b = 2;
    public static final int c = 3;

    private j() {
    }
}
