// Stand-in for Compose's RowScope.weight (renamed layout.RowWeights).
package layout;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.UiElement;

public final class RowWeights {
    private RowWeights() {
    }

    public static CombinedModifier weight(Modifier modifier, float weight) {
        // No check is made on the weight here, unlike Compose, which throws for a weight that is
        // not above zero.
        return CombinedModifier.plus(modifier, new UiElement.Weight(weight));
    }
}
