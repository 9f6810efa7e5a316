// Stand-in for Compose's Arrangement.Vertical (renamed B.b_2).
package B;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Dp;

public class b_2 implements Arrangement.Vertical {
    @Override
    public Dp getSpacing() {
        return new Dp(0f);
    }
}
