// Stand-in for Material 3's TopAppBarColors (renamed M.k0_2): b is copy, 16 keeping a color.
package M;

public final class k0_2 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;

    public k0_2(long containerColor, long scrolledContainerColor, long navigationIconColor, long titleColor, long actionIconColor) {
        this.a = containerColor;
        this.b = scrolledContainerColor;
        this.c = navigationIconColor;
        this.d = titleColor;
        this.e = actionIconColor;
    }

    public k0_2 b(long containerColor, long scrolledContainerColor, long navigationIconColor, long titleColor, long actionIconColor) {
        return new k0_2(containerColor != 16L ? containerColor : a, scrolledContainerColor != 16L ? scrolledContainerColor : b,
                navigationIconColor != 16L ? navigationIconColor : c, titleColor != 16L ? titleColor : d,
                actionIconColor != 16L ? actionIconColor : e);
    }
}
