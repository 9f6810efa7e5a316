/*
 * Draws the top bar of a page. Each of the three cases checks the changed flags and, unless the
 * guard takes the N() path, calls ConsolidatedTopBar with the captured content, null, the captured
 * navigation action and the fixed numbers 6 and 2.
 */
package app.navigation.compose;

import O.l_2;
import O.p_2;

import S5.x_2;

import com.zalletor.sga.simsParent.shared.scaffolding.ConsolidatedTopBarKt;

/**
 * Top-bar lambdas: every variant shows `ConsolidatedTopBar` with the captured
 * content and navigation action, skipping when the composer allows it.
 */
public final class TopBarLambda extends g6.k implements f6.e_2 {
    public final int variant;
    public final W.a_2 content;
    public final NavigationAction navigateBack;

    /**
     * ConductRouteLambda passes variants 0 and 1, and MemberDashboardRouteLambda passes variant 2.
     * All three cases run the same call, so the variant does not change the arguments used.
     */
    public TopBarLambda(W.a_2 content, NavigationAction navigateBack, int variant) {
        super(2);
        this.variant = variant;
        this.content = content;
        this.navigateBack = navigateBack;
    }

    @Override
    public final java.lang.Object d(java.lang.Object p1, Object p2) {
        switch (variant) {
            case 0: {
                l_2 $composer = (l_2) p1;

                // Drawing is skipped only when (changed & 0xb) == 2 and z() returns true. For
                // example, changed = 0 gives 0 and draws.
                if ((((java.lang.Number) p2).intValue() & 0xb) == 2 && (((p_2) $composer).z())) {
                    p_2 composerImpl = (p_2) $composer;
                    composerImpl.N();
                } else {
                    NavigationAction navigateBack = this.navigateBack;
                    ConsolidatedTopBarKt.ConsolidatedTopBar(this.content, null, navigateBack, $composer, 6, 2);
                }
                return x_2.a;
            }

            case 1: {
                l_2 $composer = (l_2) p1;


                if ((((java.lang.Number) p2).intValue() & 0xb) == 2 && (((p_2) $composer).z())) {
                    p_2 composerImpl = (p_2) $composer;
                    composerImpl.N();
                } else{
                    NavigationAction navigateBack = this.navigateBack;
                    ConsolidatedTopBarKt.ConsolidatedTopBar(this.content, null, navigateBack, $composer, 6, 2);
                }


                return x_2.a;
            }
            // Covers variant 2 and any value not listed above, with the same steps as cases 0 and
            // 1.
            default: {
                l_2 $composer = (l_2) p1;


                if ((((java.lang.Number) p2).intValue() & 0xb) == 2 && (((p_2) $composer).z())) {
                    p_2 composerImpl = (p_2) $composer;
                    composerImpl.N();
                } else {
                    NavigationAction navigateBack = this.navigateBack;
                    ConsolidatedTopBarKt.ConsolidatedTopBar(this.content, null, navigateBack, $composer, 6, 2);
                }


                return x_2.a;
            }
        }
    }
}
