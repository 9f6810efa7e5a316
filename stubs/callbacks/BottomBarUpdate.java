// Stand-in for a compiled restart lambda of a composable (renamed callbacks.BottomBarUpdate): the stand-in recomposes
// from the root and never restarts one function, so it only holds its arguments.
package callbacks;

public final class BottomBarUpdate {
    public BottomBarUpdate(int a0, int a1, Object a2) {
    }
}
