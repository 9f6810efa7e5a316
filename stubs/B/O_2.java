// Stand-in for Compose's RowMeasurePolicy (renamed B.O_2).
package B;

public class O_2 extends x0.F_2 {
    public O_2(float spacing, Object alignment) {
        super("row", spacing, alignment);
    }
}
