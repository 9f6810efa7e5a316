// Compile-only stand-in for a renamed Compose lazy-list item key lambda (I5.b_2), created only by a
// dead branch of app/core/MultiLambda.
package I5;

public class b_2 {
    public b_2(java.util.List items, int kind) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
