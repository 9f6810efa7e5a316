// Stand-in for Compose's Arrangement (renamed layout.Arrangements): the defaults (Start, Top) of rows,
// columns and the icon column.
package layout;

public final class Arrangements {
    public static final HorizontalArrangement rowDefault = new HorizontalArrangement();
    public static final VerticalArrangement columnDefault = new VerticalArrangement();
    public static final ColumnArrangement iconColumn = new ColumnArrangement();

    private Arrangements() {
    }
}
