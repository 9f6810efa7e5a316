// Stand-in for a compiled restart lambda of a composable (renamed A0.w0): the stand-in recomposes
// from the root and never restarts one function, so it only holds its arguments.
package A0;

public final class w0 {
    public w0(Object a0, Object a1, Object a2, int a3, int a4) {
    }
}
