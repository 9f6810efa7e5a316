// Compile-only stand-in for Compose's renamed four-float animation vector x.o_2, used only by a dead
// branch of androidx.lifecycle.Z_2.
package x;

public class o_2 {
    public float a;
    public float b;
    public float c;
    public float d;
}
