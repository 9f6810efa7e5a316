// Stand-in for Compose's RowKt (renamed B.M_2): a is rowMeasurePolicy.
package B;

import androidx.compose.foundation.layout.Arrangement;

public final class M_2 {
    private M_2() {
    }

    public static O_2 a(Arrangement.Horizontal arrangement, Object alignment, Object composer, int changed) {
        return new O_2(arrangement.getSpacing().getValue(), alignment);
    }
}
