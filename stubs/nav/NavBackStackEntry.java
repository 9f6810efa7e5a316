// Stand-in for androidx.navigation's NavBackStackEntry (renamed nav.NavBackStackEntry): the entries
// the stand-in NavController makes.
package nav;

import android.os.Bundle;

import androidx.navigation.NavDestination;

public class NavBackStackEntry extends androidx.navigation.NavBackStackEntry {
    public NavBackStackEntry(NavDestination destination, Object route, Bundle arguments, int id) {
        super(destination, route, arguments, id);
        if (arguments != null) {
            navargs.NavArgsDecoder.ROUTES.put(arguments, route);
        }
    }
}
