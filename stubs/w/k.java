// Compile-only stand-in for a renamed Compose animation holder (w.k), used only by a dead branch of
// androidx.lifecycle.Z_2: d maps a key to its state through e.
package w;

public class k {
    public States d;

    /** The states by key. */
    public interface States {
        Object e(Object key);
    }
}
