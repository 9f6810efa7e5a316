// Stand-in for Compose foundation's ClickableElement (renamed gestures.ClickableElement).
package gestures;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.UiElement;

import java.util.Collections;

import kotlin.jvm.functions.Function0;

public final class ClickableElement extends CombinedModifier {
    @SuppressWarnings("unchecked")
    public ClickableElement(boolean enabled, String onClickLabel, Object role, Object onClick) {
        super(Collections.singletonList(new UiElement.Click(enabled, onClickLabel, () -> {
            ((Function0<Object>) onClick).invoke();
            return kotlin.Unit.INSTANCE;
        })));
    }
}
