// Stand-in for Compose's RoundedCornerShapeKt (renamed F.e_2): a(dp) is RoundedCornerShape(dp).
package F;

public final class e_2 {
    private e_2() {
    }

    public static d_2 a(float size) {
        return new d_2(size, size, size, size);
    }
}
