// Stand-in for Compose's Arrangement.Vertical (renamed layout.VerticalArrangement).
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Dp;

public class VerticalArrangement implements Arrangement.Vertical {
    @Override
    public Dp getSpacing() {
        return new Dp(0f);
    }
}
