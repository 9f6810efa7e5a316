// Compile-only stand-in for Compose's renamed border cache y.p_2, used only by a dead branch of
// androidx.lifecycle.Z_2: a its bitmap, b its canvas, c its draw scope, d its path.
package y;

public class p_2 {
    public h0.g_2 a;
    public h0.c_2 b;
    public j0.b_2 c;
    public h0.i_2 d;
}
