// Stand-in for Compose's BoxKt (renamed layout.BoxKt): boxMeasurePolicy.
package layout;

import measure.BoxMeasurePolicy;

public final class BoxKt {
    private BoxKt() {
    }

    public static BoxMeasurePolicy boxMeasurePolicy(androidx.compose.ui.Alignment alignment) {
        return new BoxMeasurePolicy(alignment);
    }
}
