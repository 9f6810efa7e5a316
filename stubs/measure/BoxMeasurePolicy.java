// Stand-in for Compose's BoxMeasurePolicy (renamed measure.BoxMeasurePolicy).
package measure;

public class BoxMeasurePolicy extends x0.F_2 {
    public BoxMeasurePolicy(Object alignment) {
        super("box", 0f, alignment);
    }
}
