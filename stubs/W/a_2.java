// Stand-in for Compose's ComposableLambdaImpl (renamed W.a_2): a composable lambda of 2 to 4
// arguments (the composer and changed flags last) that runs its block in a group of its own key.
package W;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public class a_2 implements composable.ComposableLambda {
    public final int key;
    public final boolean tracked;
    public Object block;

    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /**
     * The stub opens a plain group and never reads tracked. Compose's ComposableLambdaImpl opens a
     * restart group and records a scope that reruns the block on recomposition.
     */
    private Composer start(Object composer) {
        Composer c = composer instanceof Composer ? (Composer) composer : androidx.compose.runtime.ComposerKt.getCurrentComposer();
        c.startGroup(key, null);
        return c;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object d(Object composer, Object changed) {
        Composer c = start(composer);
        try {
            // changed reaches the block unaltered, while Compose first adds bits saying whether
            // this lambda instance changed.
            return ((Function2<Object, Object, Object>) block).invoke(composer, changed);
        } finally {
            c.endGroup();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object c(Object first, Object composer, Object changed) {
        Composer c = start(composer);
        try {
            return ((Function3<Object, Object, Object, Object>) block).invoke(first, composer, changed);
        } finally {
            c.endGroup();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object first, Object second, Object composer, Object changed) {
        Composer c = start(composer);
        try {
            return ((Function4<Object, Object, Object, Object, Object>) block).invoke(first, second, composer, changed);
        } finally {
            c.endGroup();
        }
    }
}
