// Stand-in for Compose's Arrangement (renamed B.i_2): a Start, c Top (vertical), f SpaceEvenly.
package B;

public final class i_2 {
    public static final d_2 a = new d_2();
    public static final b_2 c = new b_2();
    public static final d_2 f = new d_2();

    private i_2() {
    }
}
