// Stand-in for Compose's RowScope.weight (renamed B.P_2, compiled form a).
package B;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.UiElement;

public final class P_2 {
    private P_2() {
    }

    public static CombinedModifier a(Modifier modifier, float weight) {
        return CombinedModifier.plus(modifier, new UiElement.Weight(weight));
    }
}
