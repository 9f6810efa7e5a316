// Stand-in for a compiled restart lambda of a composable (renamed topbar.TopBarRecomposer): the stand-in recomposes
// from the root and never restarts one function, so it only holds its arguments.
package topbar;

public final class TopBarRecomposer {
    public TopBarRecomposer(Object a0, Object a1, Object a2, int a3, int a4, int a5) {
    }
}
