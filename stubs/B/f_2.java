// Stand-in for Compose's Arrangement.spacedBy (renamed B.f_2): a horizontal and vertical arrangement
// with a gap of a dp between children.
package B;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Dp;

public class f_2 extends d_2 implements Arrangement.Vertical {
    public final float a;

    public f_2(float a) {
        this.a = a;
    }

    @Override
    public Dp getSpacing() {
        return new Dp(a);
    }
}
