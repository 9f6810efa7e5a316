// Compile-only stand-in for a renamed Compose dispatcher (t0.v_2), used only by a dead branch of
// androidx.lifecycle.Z_2: s is the pending callback, notified with the cause and cleared.
package t0;

public class v_2 {
    public Callback s;

    /** The pending callback. */
    public interface Callback {
        void k(Throwable cause);
    }
}
