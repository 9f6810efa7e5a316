// Stand-in for Compose shapes (renamed graphics.Shapes): RECTANGLE and the card's rounded shape.
package graphics;

public final class Shapes {
    public static final I3.z_2 RECTANGLE = h0.H_2.a;
    public static final F.d_2 cardShape = F.e_2.a(8f);

    private Shapes() {
    }
}
