// Stand-in for Compose animation's VectorConverters (renamed x.y0_2): a Float, b Int.
package x;

public final class y0_2 {
    public static final Object a = "Float";
    public static final Object b = "Int";

    private y0_2() {
    }
}
