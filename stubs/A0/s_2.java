// Compile-only stand-in for a renamed DataStore file producer (A0.s_2), used only by a dead branch of
// app/dispatch/DispatchLambda: b() produces the file.
package A0;

public class s_2 {
    public Object b() {
        throw new UnsupportedOperationException("compile-only stand-in");
    }
}
