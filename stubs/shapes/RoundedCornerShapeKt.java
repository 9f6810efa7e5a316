// Stand-in for Compose's RoundedCornerShapeKt (renamed shapes.RoundedCornerShapeKt).
package shapes;

public final class RoundedCornerShapeKt {
    private RoundedCornerShapeKt() {
    }

    public static F.d_2 RoundedCornerShape(float size) {
        return F.e_2.a(size);
    }
}
