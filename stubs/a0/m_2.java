// Stand-in for Compose's ComposedModifierKt (renamed a0.m_2): d is materialize; the stand-in's
// modifiers need no materializing.
package a0;

import androidx.compose.ui.CombinedModifier;

public final class m_2 {
    private m_2() {
    }

    public static l_2 d(Object composer, androidx.compose.ui.Modifier modifier) {
        return CombinedModifier.of(modifier);
    }
}
