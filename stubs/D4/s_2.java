// Compile-only stand-in for a renamed registry of waiting continuations (D4.s_2), used only by a dead
// branch of app/core/MultiLambda: b is its lock, c its list of waiters.
package D4;

public class s_2 {
    public final Object b = new Object();
    public Object c = new java.util.ArrayList<Object>();
}
