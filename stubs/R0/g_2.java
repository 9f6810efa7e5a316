// Stand-in for Compose's TextDecoration (renamed R0.g_2): c is Underline.
package R0;

public final class g_2 {
    public static final g_2 c = new g_2(1);

    public final int a;

    public g_2(int a) {
        this.a = a;
    }
}
