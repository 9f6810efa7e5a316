// Compile-only stand-in for a renamed coroutines undelivered-element handler (E1.o_2), used only by a
// dead branch of app/core/MultiLambda.
package E1;

public final class o_2 {
    public static final o_2 q = new o_2();

    public void d(Object element, Throwable cause) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
