// Stand-in for Compose's Alignment (renamed a0.d_2): a two-dimensional alignment as Android gravity.
package a0;

public class d_2 implements androidx.compose.ui.Alignment {
    private final int gravity;

    public d_2(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public int getGravity() {
        return gravity;
    }
}
