// Stand-in for a compiled restart lambda of a composable (renamed A0.v0_2): the stand-in recomposes
// from the root and never restarts one function, so it only holds its arguments.
package A0;

public final class v0_2 {
    public v0_2(int a0, int a1, Object a2) {
    }
}
