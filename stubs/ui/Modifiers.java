// Stand-in for Compose's ComposedModifierKt (renamed ui.Modifiers): materialize needs
// nothing here; then chains two modifiers.
package ui;

import androidx.compose.ui.CombinedModifier;

public final class Modifiers {
    private Modifiers() {
    }

    public static CombinedModifier materialize(Object composer, androidx.compose.ui.Modifier modifier) {
        return CombinedModifier.of(modifier);
    }

    public static CombinedModifier then(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier other) {
        return CombinedModifier.of(modifier.then(other));
    }
}
