// Stand-in for Compose's Modifier.Companion (renamed ui.ModifierCompanion): the empty modifier.
package ui;

import androidx.compose.ui.CombinedModifier;

import java.util.Collections;

public final class ModifierCompanion extends CombinedModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
        super(Collections.emptyList());
    }
}
