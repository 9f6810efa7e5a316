// Stand-in for Compose's PaddingValues (renamed B.I_2): what a scaffold hands its content.
package B;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.Dp;

public class I_2 implements PaddingValues {
    private final float all;

    public I_2(float all) {
        this.all = all;
    }

    @Override
    public Dp getStart() {
        return new Dp(all);
    }

    @Override
    public Dp getTop() {
        return new Dp(all);
    }

    @Override
    public Dp getEnd() {
        return new Dp(all);
    }

    @Override
    public Dp getBottom() {
        return new Dp(all);
    }

    @Override
    public Dp calculateTopPadding() {
        return getTop();
    }

    @Override
    public Dp calculateBottomPadding() {
        return getBottom();
    }
}
