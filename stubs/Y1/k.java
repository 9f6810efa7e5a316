// Stand-in for androidx.navigation's NavBackStackEntry (renamed Y1.k): the entries the stand-in
// NavController makes are of this class (and so also of nav.NavBackStackEntry).
package Y1;

import android.os.Bundle;

import androidx.navigation.NavDestination;

public class k extends nav.NavBackStackEntry {
    /** The destination as the renamed Y1.A_2 (the stand-in's destinations are androidx.navigation's). */
    public A_2 r = new A_2();

    public k(NavDestination destination, Object route, Bundle arguments, int id) {
        super(destination, route, arguments, id);
    }

    /** The arguments. */
    public Bundle a() {
        return getArguments();
    }
}
