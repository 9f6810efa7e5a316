/*
 * Draws the body of a home route for the captured navigation controller. After a guard on the
 * changed flags that may skip the call, each variant calls one screen function with only that
 * controller.
 */
package app.navigation.compose;

import B.I_2;

import O.l_2;
import O.p_2;

import S5.x_2;

import Y1.G_2;

import com.zalletor.sga.simsParent.home.LoadingHomeScreenKt;
import com.zalletor.sga.simsParent.home.MultiMembersScreenKt;

/**
 * Composable page content lambdas: variant 0 shows the loading home screen,
 * the other variant shows the multi-member screen.
 */
public final class HomeScreenLambda extends g6.k implements f6.f_2 {
    public final int variant;
    public final G_2 navState;

    public HomeScreenLambda(G_2 navState, int variant) {
        // The 3 matches the three arguments c takes.
        super(3);
        this.variant = variant;
        this.navState = navState;

    }

    @Override
    public final java.lang.Object c(java.lang.Object p0, Object p1, Object p2) {
        switch (variant) {
            case 0: {
                I_2 it = (I_2) p0;
                l_2 composer = (l_2) p1;
                int changed = ((java.lang.Number) p2).intValue();
                g6.j.f(
                        "it", it);
                // Skipping needs the masked flags to equal 16 and z() to return true. For example,
                // changed = 16 gives 16 & 0x51 = 16 and may skip, while changed = 17 gives 17 and
                // draws at once.
                if ((changed & 0x51) == 16) {
                    p_2 composerImpl = (p_2) composer;
                    if (composerImpl.z()) {
                        composerImpl.N();
                    } else {
                        // Both calls in each branch pass navState alone. Keep the pair identical so
                        // skipping and drawing stay consistent.
                        LoadingHomeScreenKt.LoadingHomeScreen(navState);
                    }

                } else {
                    LoadingHomeScreenKt.LoadingHomeScreen(navState);
                }
                return x_2.a;
            }
            // Same guard and arguments as case 0, calling MultiMembersScreen instead;
            // ConductRouteLambda variant 1 builds this one.
            default: {
                I_2 it = (I_2) p0;
                l_2 composer = (l_2) p1;
                int changed = ((java.lang.Number) p2).intValue();
                g6.j.f(
                        "it", it);
                if ((changed & 0x51) == 16) {
                    p_2 composerImpl = (p_2) composer;
                    if (composerImpl.z()) {
                        composerImpl.N();
                    } else {
                        MultiMembersScreenKt.MultiMembersScreen(navState);

                    }
                } else {
                    MultiMembersScreenKt.MultiMembersScreen(navState);
                }
               return x_2.a;
            }
        }
    }
}
