// Stand-in for Compose's ComposableLambdaKt (renamed composable.ComposableLambdas): composableLambda
// is rememberComposableLambda.
package composable;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda composableLambda(int key, Object composer, Object block) {
        return W.b_2.c(key, composer, block);
    }
}
