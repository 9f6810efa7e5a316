// Stand-in for Compose's RowMeasurePolicy (renamed layout.RowMeasurePolicy).
package layout;

public class RowMeasurePolicy extends RowPolicy {
    public RowMeasurePolicy(float spacing, Object alignment) {
        super(spacing, alignment);
    }
}
