// Stand-in for Compose's MeasurePolicy (renamed x0.F_2): which layout a node is, its spacing and alignment.
package x0;

import androidx.compose.ui.layout.MeasurePolicy;

public class F_2 extends MeasurePolicy {
    public F_2(String layout, float spacing, Object alignment) {
        super(layout, spacing, alignment);
    }
}
