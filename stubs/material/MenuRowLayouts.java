// Stand-in for Material's Card / Surface (renamed material.MenuRowLayouts): Surface is a row node
// with the colours, padding and modifier given, around its content.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.UiElement;
import androidx.compose.ui.node.UiNode;

import kotlin.jvm.functions.Function3;

public final class MenuRowLayouts {
    private MenuRowLayouts() {
    }

    public static MenuRowColors defaultColors(long container, long content, Object composer, int changed, int defaults) {
        return new MenuRowColors(container, content);
    }

    public static ContentPadding defaultContentPadding(float all, Object composer, int changed) {
        return new ContentPadding(all);
    }

    @SuppressWarnings("unchecked")
    public static void Surface(Modifier modifier, Object shape, MenuRowColors colors, ContentPadding padding, Object content,
            Object composer, int changed, int defaults) {
        Composer c = (Composer) composer;
        c.startGroup(-1240, null);
        CombinedModifier m = CombinedModifier.plus(modifier, new UiElement.Fill(1f, null));
        // Shape and content colour are ignored here, unlike Material, whose Surface clips to the
        // shape and passes the content colour to its content.
        if (colors != null) {
            m = CombinedModifier.plus(m, new UiElement.Background(colors.container));
        }
        if (padding != null) {
            m = CombinedModifier.plus(m, new UiElement.Padding(padding.all, padding.all, padding.all, padding.all));
        }
        UiNode row = new UiNode("layout");
        row.layout = "row";
        row.modifier = m;
        c.inNode(row, () -> ((Function3<Object, Object, Object, Object>) content).invoke(null, c, 0));
        c.endGroup();
    }
}
