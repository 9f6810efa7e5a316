// Stand-in for Compose's Modifier.Companion (renamed ui.EmptyModifier): the empty modifier.
package ui;

import androidx.compose.ui.CombinedModifier;

import java.util.Collections;

public final class EmptyModifier extends CombinedModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(Collections.emptyList());
    }
}
