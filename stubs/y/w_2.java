// Compile-only stand-in for a renamed Compose focus callback holder (y.w_2), used only by a dead branch
// of androidx.lifecycle.Z_2: K.b() runs while J is set.
package y;

public class w_2 {
    public boolean J;
    public Callback K;

    /** The callback. */
    public interface Callback {
        void b();
    }
}
