// Compile-only stand-in for Compose's renamed saveable registry entry X.b_2, used only by a dead branch
// of app/dispatch/DispatchLambda: q is its saver, t its value.
package X;

public class b_2 {
    public Saver q;
    public Object t;

    /** The saver: a(entry, value) saves the value. */
    public interface Saver {
        Object a(Object entry, Object value);
    }
}
