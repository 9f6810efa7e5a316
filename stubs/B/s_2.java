// Stand-in for Compose's ColumnMeasurePolicy (renamed B.s_2).
package B;

public class s_2 extends x0.F_2 {
    public s_2(float spacing, Object alignment) {
        super("column", spacing, alignment);
    }
}
