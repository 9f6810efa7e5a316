// Compile-only stand-in for Compose's renamed pointer-input listener n0.c_2, used only by a dead branch
// of androidx.lifecycle.Z_2: g handles an event, i is an optional callback also given it.
package n0;

public class c_2 {
    public Object i;

    public void g(C_2 event) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
