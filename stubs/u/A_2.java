// Compile-only stand-in for a renamed Compose value callback (u.A_2), used only by a dead branch of
// app/core/MultiLambda.
package u;

public interface A_2 {
    void a(Object value);
}
