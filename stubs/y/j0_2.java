// Compile-only stand-in for a renamed Compose scroll state (y.j0_2), used only by a dead branch of
// androidx.lifecycle.Z_2: a the current value, d the maximum, e the fraction carried over.
package y;

public class j0_2 {
    public FloatState a;
    public FloatState d;
    public float e;

    /** A float state: e() reads it, g(value) writes it. */
    public interface FloatState {
        float e();

        void g(float value);
    }
}
