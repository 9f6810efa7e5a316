// Stand-in for Material 3's ColorSchemeKt (renamed M.w_2): a is LocalColorScheme, d the colour of a
// token (the stand-in gives the surface for containers, the on-surface colour otherwise), f the
// surface at an elevation.
package M;

public final class w_2 {
    public static final O.T0_2<u_2> a = new O.T0_2<>(u_2::new);

    private w_2() {
    }

    public static long d(u_2 scheme, int token) {
        return token == 35 ? scheme.p : 0xff1c1b1fL;
    }

    public static long f(u_2 scheme, float elevation) {
        return scheme.p;
    }
}
