// Compile-only stand-in for Compose's renamed bitmap config value class h0.z_2 (a the config), used only
// by a dead branch of androidx.lifecycle.Z_2.
package h0;

public class z_2 {
    public final int a;

    public z_2(int a) {
        this.a = a;
    }

    public static boolean a(int x, int y) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
