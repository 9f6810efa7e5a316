// Compile-only stand-in for a renamed Compose rounded border draw lambda (y.s_2), created only by a dead
// branch of androidx.lifecycle.Z_2.
package y;

public class s_2 {
    public s_2(boolean fill, t_2.Brush brush, long radius, float halfWidth, float width, long offset, long size,
            j0.g_2 stroke) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
