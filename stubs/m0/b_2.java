// Stand-in for Compose's Painter (renamed m0.b_2): a drawable resource id.
package m0;

public class b_2 extends androidx.compose.ui.graphics.Painter {
    public final int a;

    public b_2(int a) {
        this.a = a;
    }
}
