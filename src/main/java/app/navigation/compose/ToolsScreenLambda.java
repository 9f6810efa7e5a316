/*
 * Draws the body of two tool pages through two shared instances rather than new objects per call.
 * Each variant runs one screen function behind the same changed-flags guard.
 */
package app.navigation.compose;

import B.I_2;

import O.l_2;
import O.p_2;

import S5.x_2;

import com.zalletor.sga.simsParent.more.MoreScreenKt;
import com.zalletor.sga.simsParent.usefullinks.UsefulLinksScreenKt;

/**
 * Composable page content lambdas: variant 0 shows the Useful Links screen,
 * the other variant shows the More screen.
 */
public final class ToolsScreenLambda extends g6.k implements f6.f_2 {
    public final int variant;

    /**
     * Shared instance for variant 0; the 3 matches the three arguments c takes.
     */
    public static final ToolsScreenLambda usefulLinksInstance = new ToolsScreenLambda(3, 0);
    public static final ToolsScreenLambda moreInstance = new ToolsScreenLambda(3, 1);

    /**
     * The first argument goes to the superclass, and the second selects the case in c.
     */
    public ToolsScreenLambda(int arity, int variant) {
        super(arity);
        this.variant = variant;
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
                // Skipping needs changed & 0x51 to equal 16 and z() to return true. For changed =
                // 80, 80 & 0x51 = 80, so the screen is drawn.
                if ((changed & 0x51) == 16) {
                    p_2 composerImpl = (p_2) composer;
                    if (composerImpl.z()) {
                        composerImpl.N();
                    } else {
                        UsefulLinksScreenKt.UsefulLinksScreen();
                    }
                } else {
                    UsefulLinksScreenKt.UsefulLinksScreen();
                }
                return x_2.a;
            }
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
                        // MoreScreen receives the composer and 0, while UsefulLinksScreen in case
                        // 0 takes no arguments.
                        MoreScreenKt.MoreScreen(composer, 0);
                    }
                } else {
                    MoreScreenKt.MoreScreen(composer, 0);
                }
                return x_2.a;
            }
        }
    }
}
