// Compile-only stand-in for Compose's renamed generic outline h0.B_2 (a its path), used only by a dead
// branch of androidx.lifecycle.Z_2.
package h0;

public class B_2 {
    public i_2 a;
}
