// Stand-in for Compose foundation's modifiers (renamed androidx.compose.foundation.a_2): b is
// background(color, shape), d is clickable(interactionSource, onClick).
package androidx.compose.foundation;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.UiElement;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    public static CombinedModifier b(Modifier modifier, long color, Object shape) {
        return CombinedModifier.plus(modifier, new UiElement.Background(color));
    }

    @SuppressWarnings("unchecked")
    public static CombinedModifier d(Object interactionSource, Object onClick) {
        Function0<Object> click = (Function0<Object>) onClick;
        // interactionSource is ignored here, so no press state appears, unlike Compose.
        return CombinedModifier.plus(null, new UiElement.Click(true, null, () -> {
            click.invoke();
            return kotlin.Unit.INSTANCE;
        }));
    }
}
