// Compile-only stand-in for Compose's renamed packed offset g0.c_2 (a_3), used only by a dead branch of
// androidx.lifecycle.Z_2.
package g0;

public class c_2 {
    public long a_3;
}
