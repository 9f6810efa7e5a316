// Stand-in for Compose's BoxKt (renamed B.m_2): e is the box measure policy for an alignment; a is an
// empty Box (used as a spacer or a coloured bar).
package B;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.UiNode;

public final class m_2 {
    private m_2() {
    }

    public static x0.F_2 e(androidx.compose.ui.Alignment alignment) {
        return new x0.F_2("box", 0f, alignment);
    }

    public static void a(androidx.compose.ui.Modifier modifier, Object composer, int changed) {
        UiNode node = new UiNode("layout");
        node.modifier = modifier;
        ((Composer) composer).emit(node);
    }
}
