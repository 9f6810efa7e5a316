// Stand-in for Compose's Arrangement.Vertical (renamed layout.ColumnArrangement).
package layout;

public class ColumnArrangement extends VerticalArrangement {
}
