// Compile-only stand-in for Compose's renamed packed value class S0.i_2 (a long a), used only by a dead
// branch of androidx.lifecycle.Z_2.
package S0;

public class i_2 {
    public final long a;

    public i_2(long a) {
        this.a = a;
    }
}
