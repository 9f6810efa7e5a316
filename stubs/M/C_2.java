// Stand-in for Material 3's TopAppBarDefaults (renamed M.C_2): g is exitUntilCollapsedScrollBehavior.
package M;

public final class C_2 {
    private C_2() {
    }

    public static l0_2 g(m0_2 state, Object composer) {
        return new C.g_2(state, v_2.z);
    }
}
