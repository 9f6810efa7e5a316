// Compile-only stand-in for Compose's renamed Fill draw style j0.f_2 (instance b), used only by a dead
// branch of androidx.lifecycle.Z_2.
package j0;

public class f_2 extends c_2 {
    public static final f_2 b = null;
}
