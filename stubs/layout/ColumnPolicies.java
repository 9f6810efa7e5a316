// Stand-in for Compose's ColumnKt (renamed layout.ColumnPolicies): columnPolicy is columnMeasurePolicy.
package layout;

import androidx.compose.foundation.layout.Arrangement;

public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnPolicy columnPolicy(Arrangement.Vertical arrangement, Object alignment, Object composer, int changed) {
        return new ColumnPolicy(arrangement.getSpacing().getValue(), alignment);
    }
}
