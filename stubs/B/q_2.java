// Stand-in for Compose's ColumnKt (renamed B.q_2): a is columnMeasurePolicy; the field a is the
// default (Top, Start) column policy.
package B;

import androidx.compose.foundation.layout.Arrangement;

public final class q_2 {
    public static final s_2 a = new s_2(0f, a0.a_2.B);

    private q_2() {
    }

    public static s_2 a(Arrangement.Vertical arrangement, Object alignment, Object composer, int changed) {
        return new s_2(arrangement.getSpacing().getValue(), alignment);
    }
}
