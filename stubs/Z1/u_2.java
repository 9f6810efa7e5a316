// Compile-only stand-in for a renamed navigation-compose disposable effect result (Z1.u_2), created only
// by a dead branch of app/core/MultiLambda.
package Z1;

public class u_2 {
    public u_2(int kind) {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
