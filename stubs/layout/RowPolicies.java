// Stand-in for Compose's RowKt (renamed layout.RowPolicies): rowPolicy is rowMeasurePolicy.
package layout;

import androidx.compose.foundation.layout.Arrangement;

public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy rowPolicy(Arrangement.Horizontal arrangement, Object alignment, Object composer, int changed) {
        return new RowPolicy(arrangement.getSpacing().getValue(), alignment);
    }
}
