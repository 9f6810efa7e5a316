// Compile-only stand-in for a renamed Compose lazy-list item content lambda (N5.a_2), created only by
// dead branches of app/core/MultiLambda.
package N5;

public class a_2 {
    public a_2(java.util.List items, int kind, Object owner) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
