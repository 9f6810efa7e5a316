// Stand-in for Compose's Arrangement.Horizontal (renamed layout.HorizontalArrangement).
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Dp;

public class HorizontalArrangement implements Arrangement.Horizontal {
    @Override
    public Dp getSpacing() {
        return new Dp(0f);
    }
}
