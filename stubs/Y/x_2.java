// Compile-only stand-in for Compose's renamed snapshot state observer Y.x_2, used only by a dead branch
// of app/dispatch/DispatchLambda: f holds its scope maps (s of them in q), c marks a pass under way,
// a(observer) tells whether more changes are pending.
package Y;

public class x_2 {
    public Maps f;
    public boolean c;

    public static boolean a(x_2 observer) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    /** The observed scope maps. */
    public static class Maps {
        public int s;
        public Object[] q;
    }
}
