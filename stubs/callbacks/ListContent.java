// Stand-in for a compiled bottom-bar slot lambda (renamed callbacks.ListContent): the items of its
// list, each a composable lambda, in a row.
package callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.UiElement;
import androidx.compose.ui.node.UiNode;

import java.util.List;

public final class ListContent implements f6.e_2 {
    private final List<?> items;

    public ListContent(int kind, List<?> items) {
        this.items = items;
    }

    @Override
    public Object d(Object composer, Object changed) {
        Composer c = (Composer) composer;
        UiNode row = new UiNode("layout");
        row.layout = "row";
        row.modifier = CombinedModifier.plus(null, new UiElement.Fill(1f, null));
        c.inNode(row, () -> {
            for (Object item : items) {
                ((f6.e_2) item).d(composer, 0);
            }
            return null;
        });
        return S5.x_2.a;
    }
}
