// Stand-in for Compose's Modifier (renamed a0.l_2): h is then.
package a0;

import androidx.compose.ui.CombinedModifier;

public interface l_2 extends androidx.compose.ui.Modifier {
    default l_2 h(l_2 other) {
        return CombinedModifier.of(then(other));
    }
}
