// Stand-in for a compiled restart lambda of a composable (renamed updates.ScreenOpenedUpdate): the stand-in recomposes
// from the root and never restarts one function, so it only holds its arguments.
package updates;

public final class ScreenOpenedUpdate {
    public ScreenOpenedUpdate(Object a0, Object a1, Object a2, int a3, int a4) {
    }
}
