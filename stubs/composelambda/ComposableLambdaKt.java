// Stand-in for Compose's ComposableLambdaKt (renamed composelambda.ComposableLambdaKt).
package composelambda;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    public static W.a_2 rememberComposableLambda(int key, Object composer, Object block) {
        return W.b_2.c(key, composer, block);
    }
}
