// Stand-in for androidx.navigation's NavDestination (renamed Y1.A_2) as the decompiled app/core/
// MultiLambda and the route lambdas read it: v its id, r its parent graph, u its arguments (the
// stand-in keeps none: routes are decoded from the entry, see a2.b_2); y is the Companion's marker.
package Y1;

public class A_2 {
    public static final int y = 0;

    public int v;
    public A_2 r;
    public final java.util.Map<String, Object> u = new java.util.LinkedHashMap<>();
}
