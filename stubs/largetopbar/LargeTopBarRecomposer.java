// Stand-in for a compiled restart lambda of a composable (renamed largetopbar.LargeTopBarRecomposer): the stand-in recomposes
// from the root and never restarts one function, so it only holds its arguments.
package largetopbar;

public final class LargeTopBarRecomposer {
    public LargeTopBarRecomposer(Object a0, Object a1, Object a2, Object a3, int a4, int a5, int a6) {
    }
}
