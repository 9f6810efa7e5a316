// Compile-only stand-in for a renamed single-process DataStore (E1.E_2), used only by a dead branch of
// app/dispatch/DispatchLambda: q produces its file, y holds the active files' paths under lock z.
package E1;

public class E_2 {
    public static final Object z = new Object();
    public static final java.util.LinkedHashSet<String> y = new java.util.LinkedHashSet<>();
    public A0.s_2 q;
}
