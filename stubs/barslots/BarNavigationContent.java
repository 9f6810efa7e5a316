// Stand-in for a compiled navigation-icon slot of a top bar (renamed barslots.BarNavigationContent):
// a "Back" icon button running the action, or nothing when there is none.
package barslots;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.UiElement;
import androidx.compose.ui.node.UiNode;

public final class BarNavigationContent implements f6.e_2 {
    private final f6.a_2 action;

    public BarNavigationContent(f6.a_2 action, int kind) {
        this.action = action;
    }

    static void iconButton(Object composer, String description, f6.a_2 action) {
        UiNode icon = new UiNode("image");
        icon.contentDescription = description;
        icon.modifier = CombinedModifier.plus(CombinedModifier.plus(null, new UiElement.Size(48f, 48f)),
                new UiElement.Click(true, description, () -> {
                    action.invoke();
                    return kotlin.Unit.INSTANCE;
                }));
        ((Composer) composer).emit(icon);
    }

    @Override
    public Object d(Object composer, Object changed) {
        if (action != null) {
            iconButton(composer, "Back", action);
        }
        return S5.x_2.a;
    }
}
