// Stand-in for Compose's Arrangement.Horizontal (renamed B.d_2).
package B;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Dp;

public class d_2 implements Arrangement.Horizontal {
    @Override
    public Dp getSpacing() {
        return new Dp(0f);
    }
}
