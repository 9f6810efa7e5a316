// Stand-in for Compose's ColumnMeasurePolicy (renamed layout.ColumnMeasurePolicy).
package layout;

public class ColumnMeasurePolicy extends ColumnPolicy {
    public ColumnMeasurePolicy(float spacing, Object alignment) {
        super(spacing, alignment);
    }
}
