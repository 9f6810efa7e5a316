// Stand-in for Material 3's Scaffold (renamed M.Z_2, compiled form b): a column of the top bar, the
// content (weighted to fill) and the bottom bar, whose items are tapped as a whole.
package M;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierKt;
import androidx.compose.ui.UiElement;
import androidx.compose.ui.node.UiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Z_2 {
    private Z_2() {
    }

    @SuppressWarnings("unchecked")
    public static void b(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost, Object floatingActionButton,
            int floatingActionButtonPosition, long containerColor, long contentColor, Object contentWindowInsets, Object content,
            Object composer, int changed) {
        Composer c = (Composer) composer;
        c.startGroup(-1219, null);
        UiNode column = new UiNode("layout");
        column.layout = "column";
        column.modifier = CombinedModifier.plus(CombinedModifier.plus(modifier, new UiElement.Fill(1f, 1f)),
                new UiElement.Background(containerColor == 0L ? 16L : containerColor));
        c.inNode(column, () -> {
            if (topBar != null) {
                ((Function2<Object, Object, Object>) topBar).invoke(c, 0);
            }
            UiNode body = new UiNode("layout");
            body.layout = "box";
            body.modifier = CombinedModifier.plus(CombinedModifier.plus(null, new UiElement.Weight(1f)), new UiElement.Fill(1f, null));
            c.inNode(body, () -> ((Function3<Object, Object, Object, Object>) content).invoke(
                    new B.I_2(0f), c, 0));
            if (bottomBar != null) {
                int before = column.children.size();
                ((Function2<Object, Object, Object>) bottomBar).invoke(c, 0);
                // A bar item is tapped as a whole: its label runs the click of its icon.
                for (UiNode bar : column.children.subList(before, column.children.size())) {
                    for (UiNode item : bar.children) {
                        if (item.onClick == null) item.onClick = click(item);
                    }
                }
            }
            return null;
        });
        c.endGroup();
    }

    /** The click of the node or of the first clickable node it holds. */
    private static Function0<Unit> click(UiNode node) {
        Function0<Unit> own = ModifierKt.clickHandler(node.modifier);
        for (int i = 0; own == null && i < node.children.size(); i++) own = click(node.children.get(i));
        return own;
    }
}
