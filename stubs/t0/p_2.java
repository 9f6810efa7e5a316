// Compile-only stand-in for a renamed Compose draw lambda (t0.p_2), created only by a dead branch of
// androidx.lifecycle.Z_2.
package t0;

public class p_2 {
    public p_2(int kind, Object outline, Object brush) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
