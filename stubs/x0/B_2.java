// Compile-only stand-in for a renamed Compose subcompose layout state (x0.B_2), used only by a dead
// branch of androidx.lifecycle.Z_2: C indexes the slot keys (l), u counts the active slots.
package x0;

public class B_2 {
    public Keys C;
    public int u;

    /** The slot keys: l(key) is a key's index. */
    public interface Keys {
        int l(Object key);
    }
}
