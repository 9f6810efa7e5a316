// Stand-in for Compose's ComposableLambdaKt (renamed W.b_2): c is rememberComposableLambda.
package W;

public final class b_2 {
    private b_2() {
    }

    public static a_2 c(int key, Object composer, Object block) {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        c.startReplaceableGroup(key);
        Object v = c.rememberedValue();
        a_2 lambda;
        if (v instanceof a_2) {
            lambda = (a_2) v;
            lambda.block = block;
        } else {
            // Always passes true for tracked, which Compose's rememberComposableLambda takes as an
            // argument.
            lambda = new a_2(key, block, true);
            c.updateRememberedValue(lambda);
        }
        c.endReplaceableGroup();
        return lambda;
    }
}
