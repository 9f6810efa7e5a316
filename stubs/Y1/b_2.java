// Stand-in for androidx.navigation's NavGraph.Companion helpers (renamed Y1.b_2): y is the step from a
// graph to its start destination.
package Y1;

public final class b_2 {
    public static final kotlin.jvm.functions.Function1<Object, Object> y = graph -> null;

    private b_2() {
    }
}
