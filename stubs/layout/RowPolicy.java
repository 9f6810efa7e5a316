// Stand-in for Compose's Row measure policy (renamed layout.RowPolicy).
package layout;

public class RowPolicy extends x0.F_2 {
    public RowPolicy(float spacing, Object alignment) {
        super("row", spacing, alignment);
    }
}
