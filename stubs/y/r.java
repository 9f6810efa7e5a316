// Compile-only stand-in for a renamed Compose border draw lambda (y.r), created only by a dead branch of
// androidx.lifecycle.Z_2.
package y;

public class r {
    public r(h0.i_2.Bounds bounds, kotlin.jvm.internal.Ref.ObjectRef<h0.g_2> bitmap, long size, h0.l_2 colorFilter) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
