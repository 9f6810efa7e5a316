// Stand-in for Compose's Arrangement.spacedBy (renamed layout.SpacedArrangement): a gap of a dp.
package layout;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Dp;

public class SpacedArrangement extends ColumnArrangement implements Arrangement.Horizontal {
    private final float space;

    public SpacedArrangement(float space) {
        this.space = space;
    }

    @Override
    public Dp getSpacing() {
        return new Dp(space);
    }
}
