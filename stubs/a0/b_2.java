// Stand-in for Compose's Alignment.Horizontal (renamed a0.b_2), as Android gravity.
package a0;

public class b_2 implements androidx.compose.ui.Alignment.Horizontal {
    private final int gravity;

    public b_2(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public int getGravity() {
        return gravity;
    }
}
