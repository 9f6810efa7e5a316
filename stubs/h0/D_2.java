// Compile-only stand-in for Compose's renamed rounded outline h0.D_2 (a its round rect), used only by a
// dead branch of androidx.lifecycle.Z_2.
package h0;

public class D_2 {
    public g0.e_2 a;
}
