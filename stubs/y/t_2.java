// Compile-only stand-in for Compose's renamed border modifier node y.t_2, used only by a dead branch of
// androidx.lifecycle.Z_2: G its width, F its cache, H its solid brush (color e), I its shape.
package y;

public class t_2 {
    public float G;
    public p_2 F;
    public Brush H;
    public Shape I;

    /** The solid-color brush: e is its color. */
    public static class Brush {
        public long e;
    }

    /** The shape: b(size, layoutDirection, density) makes its outline. */
    public interface Shape {
        Object b(long size, Object layoutDirection, e0.c_2 density);
    }
}
