// Compile-only stand-in for a renamed Compose subcomposition slot (x0.T_2), used only by a dead branch
// of androidx.lifecycle.Z_2.
package x0;

public class T_2<T> {
    public void dispose() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
