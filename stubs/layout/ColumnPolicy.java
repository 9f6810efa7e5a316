// Stand-in for Compose's Column measure policy (renamed layout.ColumnPolicy).
package layout;

public class ColumnPolicy extends x0.F_2 {
    public ColumnPolicy(float spacing, Object alignment) {
        super("column", spacing, alignment);
    }
}
