// Stand-in for androidx.navigation.compose's NavHostControllerKt (renamed E3.c_2): B is rememberNavController.
package E3;

import Y1.G_2;
import Y1.T_2;

public final class c_2 {
    private c_2() {
    }

    public static G_2 B(T_2[] navigators, Object composer) {
        return androidx.navigation.compose.NavHostKt.rememberNavController((Object[]) navigators);
    }

    // Compile-only members for dead branches of app/dispatch/DispatchLambda (e) and androidx.lifecycle.Z_2
    // (a packs an int size, I turns it into a float size).
    public static Object e(android.content.Context context) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static long a(int width, int height) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static long I(long intSize) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
