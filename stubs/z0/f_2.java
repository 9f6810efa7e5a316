// Compile-only stand-in for Compose's renamed node invalidation helpers z0.f_2, used only by dead
// branches of app/dispatch/DispatchLambda.
package z0;

public final class f_2 {
    private f_2() {
    }

    public static void m(Object node) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static void n(Object node) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }

    public static void o(Object node) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
