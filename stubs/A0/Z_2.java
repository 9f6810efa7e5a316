// Compile-only stand-in for a renamed Compose effect result (A0.Z_2), created only by a dead branch of
// androidx.lifecycle.Z_2.
package A0;

public class Z_2 {
    public Z_2(int kind, x.s0_2 target) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
