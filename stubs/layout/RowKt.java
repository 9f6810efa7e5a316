// Stand-in for Compose's RowKt (renamed layout.RowKt): rowMeasurePolicy.
package layout;

import androidx.compose.foundation.layout.Arrangement;

public final class RowKt {
    private RowKt() {
    }

    public static RowMeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Object alignment, Object composer, int changed) {
        // Ignores composer and changed; Compose remembers this policy in composition.
        return new RowMeasurePolicy(arrangement.getSpacing().getValue(), alignment);
    }
}
