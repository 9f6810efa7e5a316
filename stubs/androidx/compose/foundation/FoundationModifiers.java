// Stand-in for Compose foundation's modifiers (renamed FoundationModifiers): background(color, shape)
// and clickable(interactionSource, onClick).
package androidx.compose.foundation;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

public final class FoundationModifiers {
    private FoundationModifiers() {
    }

    public static CombinedModifier background(Modifier modifier, long color, Object shape) {
        return a_2.b(modifier, color, shape);
    }

    public static CombinedModifier clickable(Object interactionSource, Object onClick) {
        return a_2.d(interactionSource, onClick);
    }
}
