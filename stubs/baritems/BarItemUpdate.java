// Stand-in for a compiled restart lambda of a composable (renamed baritems.BarItemUpdate): the stand-in recomposes
// from the root and never restarts one function, so it only holds its arguments.
package baritems;

public final class BarItemUpdate {
    public BarItemUpdate(boolean a0, Object a1, int a2, int a3, int a4) {
    }
}
