// Stand-in for androidx.navigation's NavController (renamed Y1.r): the stand-in NavController, with
// the fields the decompiled app/core/MultiLambda reads (o, s, g, h()).
package Y1;

public class r extends androidx.navigation.NavController {
    /** The lifecycle owner the controller follows, and its observer. */
    public androidx.lifecycle.LifecycleOwner o;
    public m_2 s = new m_2();
    /** The back stack: r() is its top entry. */
    public final BackStack g = new BackStack();

    public r(android.content.Context context) {
        super(context);
    }

    /** The graph as the renamed Y1.D_2 (the stand-in's graph is androidx.navigation's NavGraph). */
    public D_2 h() {
        return new D_2();
    }

    /** navigate$default(controller, route, navOptions, navigatorExtras, mask): navigates to the route. */
    public static void m(r controller, Object route, Object navOptions, int mask) {
        controller.navigate(route);
    }

    /** navigateUp: the top bar's back action (app/dispatch/DispatchLambda kind 8) pops the back stack. */
    public boolean n() {
        return navigateUp();
    }

    public final class BackStack {
        public k r() {
            return (k) getCurrentBackStackEntry();
        }
    }
}
