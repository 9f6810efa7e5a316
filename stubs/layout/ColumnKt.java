// Stand-in for Compose's ColumnKt (renamed layout.ColumnKt): columnMeasurePolicy.
package layout;

import androidx.compose.foundation.layout.Arrangement;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Object alignment, Object composer, int changed) {
        // Ignores composer and changed; Compose remembers this policy in composition.
        return new ColumnMeasurePolicy(arrangement.getSpacing().getValue(), alignment);
    }
}
