// Stand-in for a compiled restart lambda of a composable (renamed recompose.RecomposeLambda): the stand-in recomposes
// from the root and never restarts one function, so it only holds its arguments.
package recompose;

public final class RecomposeLambda {
    public RecomposeLambda(int a0, int a1) {
    }
}
