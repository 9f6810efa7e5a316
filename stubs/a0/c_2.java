// Stand-in for Compose's Alignment.Vertical (renamed a0.c_2), as Android gravity.
package a0;

public class c_2 implements androidx.compose.ui.Alignment.Vertical {
    private final int gravity;

    public c_2(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public int getGravity() {
        return gravity;
    }
}
