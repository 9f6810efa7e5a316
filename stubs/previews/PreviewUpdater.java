// Stand-in for a compiled restart lambda of a composable (renamed previews.PreviewUpdater): the stand-in recomposes
// from the root and never restarts one function, so it only holds its arguments.
package previews;

public final class PreviewUpdater {
    public PreviewUpdater(int a0, int a1) {
    }
}
