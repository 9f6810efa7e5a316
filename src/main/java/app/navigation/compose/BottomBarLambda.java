/*
 * Draws a bottom bar inside a composition, with the drawing chosen by the variant fixed at
 * construction. An odd variant, or any value the switch does not list, builds a new
 * BottomBarLambda one lower on the same controller. It hands that lambda, through W.b_2.c and
 * t3.a_2.v, to ConsolidatedBottomBar, and the nested lambda draws the Home and More items when it
 * is later invoked with its own composer. Both kinds of branch share one guard on the changed
 * flags. The captured controller is the only state, and it is read but never replaced.
 */
package app.navigation.compose;

import O.l_2;
import O.p_2;

import S5.x_2;

import T5.m_2;

import Y1.G_2;

import com.zalletor.sga.simsParent.shared.scaffolding.ConsolidatedBottomBarKt;
import com.zalletor.sga.simsParent.shared.scaffolding.bottomItems.HomeBarItemKt;
import com.zalletor.sga.simsParent.shared.scaffolding.bottomItems.MoreBarItemKt;

/**
 * Bottom-bar lambdas. Odd variants show `ConsolidatedBottomBar`, whose items
 * come from the preceding even variant; even variants draw the Home and More
 * bar items for the captured navigation controller.
 */
public final class BottomBarLambda extends g6.k implements f6.e_2 {
    /**
     * Selects the case in d. The route lambdas beside this class pass 1, 3, 5, 11 and 17, and each
     * of those needs the even value just below it to draw the items.
     */
    public final int variant;
    /**
     * Handed unchanged to each nested BottomBarLambda and to the Home and More items. Because the
     * field is final, an outer lambda and the inner one it builds read the same controller.
     */
    public final nav.NavHostController tabState;

    /**
     * The controller comes first and the variant second, the order the route lambdas and the odd
     * cases use when they build these objects.
     */
    public BottomBarLambda(nav.NavHostController tabStateNavigation, int variant)
    {
        // The 2 matches the two arguments d takes: the composer and a number holding the changed
        // flags.
        super(2);
        this.variant = variant;
        this.tabState = tabStateNavigation;
    }

    @Override
    public final java.lang.Object d (java.lang.Object p1, Object p2){
        // Cases 0 to 16 alternate between drawing items (even) and drawing the bar (odd). Default
        // acts like an odd case and nests variant 16, so 17 and any unlisted value end in the
        // drawing where MoreBarItem gets true and HomeBarItem false.
        switch (variant) {
            case 0: {
                l_2 $composer = (l_2) p1;
                // Drawing is skipped only when the masked flags equal 2 and z() on the composer
                // returns true. For example, changed = 2 gives 2 & 0xb = 2 and may skip, while
                // changed = 3 gives 3 and always draws.
                if ((((java.lang.Number) p2).intValue() & 0xb) == 2 && (((p_2) $composer).z())) {
                    p_2 composerImpl = (p_2) $composer;
                    composerImpl.N();
                    // Returning here means the skip path never reaches the m_2.R call below; only
                    // a drawing pass does.
                    return x_2.a;
                } else{
                    // The cast lets the controller be passed where the item functions take a G_2.
                    G_2 navState = (G_2) this.tabState;

                    // The item given true is paired with 70 and 0, and the one given false with 64
                    // and 1. Case 16 swaps both the booleans and the pairs, so keep each boolean
                    // with its numbers when editing.
                    HomeBarItemKt.HomeBarItem(true, navState, $composer, 70, 0);
                    MoreBarItemKt.MoreBarItem(false, navState, $composer, 64, 1);
                }
                x_2 unit = x_2.a;
                // Runs only after both items are drawn. Its result is discarded here, unlike case
                // 16, which passes it to t3.a_2.v.
                m_2.R(new x_2[]{unit, unit});
                return unit;
            }

            // Same guard as the even cases, but with no early return: both branches fall through
            // to the single unit return.
            case 1: {
                l_2 $composer = (l_2) p1;


                if ((((java.lang.Number) p2).intValue() & 0xb) == 2 && (((p_2) $composer).z())) {
                    p_2 composerImpl = (p_2) $composer;
                    composerImpl.N();
                } else {
                        // The integer passed to W.b_2.c differs per odd case. The nested lambda
                        // takes variant 0 and the same controller, so this bar shows the items
                        // drawn by case 0.
                        ConsolidatedBottomBarKt.ConsolidatedBottomBar(t3.a_2.v(W.b_2.c(-543225730, $composer, new BottomBarLambda((G_2) this.tabState, 0))), $composer, 6);
                }
                return x_2.a;
            }
            // Cases 2, 4, 6, 8, 10, 12 and 14 run the same steps with the same item arguments as
            // case 0.
            case 2: {
                l_2 $composer = (l_2) p1;


                if ((((java.lang.Number) p2).intValue() & 0xb) == 2 && (((p_2) $composer).z())) {
                    p_2 composerImpl = (p_2) $composer;
                    composerImpl.N();
                    return x_2.a;
                } else {
                    G_2 navState = (G_2) this.tabState;

                    HomeBarItemKt.HomeBarItem(true, navState, $composer, 70, 0);
                    MoreBarItemKt.MoreBarItem(false, navState, $composer, 64, 1);
                }
                x_2 unit = x_2.a;
                m_2.R(new x_2[]{unit, unit});
                return unit;
            }

            // Cases 3, 5, 7, 9, 11, 13 and 15 repeat case 1, each with its own integer, and nest
            // variants 2, 4, 6, 8, 10, 12 and 14 in that order.
            case 3: {
                l_2 $composer = (l_2) p1;


                if ((((java.lang.Number) p2).intValue() & 0xb) == 2 && (((p_2) $composer).z())) {
                    p_2 composerImpl = (p_2) $composer;
                    composerImpl.N();
                } else {
                    ConsolidatedBottomBarKt.ConsolidatedBottomBar(t3.a_2.v(W.b_2.c(-820031819, $composer, new BottomBarLambda((G_2) this.tabState, 2))), $composer, 6);
                }
                return x_2.a;
            }
            case 4: {
                l_2 $composer = (l_2) p1;


                if ((((java.lang.Number) p2).intValue() & 0xb) == 2 && (((p_2) $composer).z())) {
                    p_2 composerImpl = (p_2) $composer;
                    composerImpl.N();
                    return x_2.a;
                } else {
                    G_2 navState = (G_2) this.tabState;

                    HomeBarItemKt.HomeBarItem(true, navState, $composer, 70, 0);
                    MoreBarItemKt.MoreBarItem(false, navState, $composer, 64, 1);
                }
                x_2 unit = x_2.a;
                m_2.R(new x_2[]{unit, unit});
                return unit;
            }

            case 5: {
                l_2 $composer = (l_2) p1;


                if ((((java.lang.Number) p2).intValue() & 0xb) == 2 && (((p_2) $composer).z())) {
                    p_2 composerImpl = (p_2) $composer;
                    composerImpl.N();
                } else {
                    ConsolidatedBottomBarKt.ConsolidatedBottomBar(t3.a_2.v(W.b_2.c(128457910, $composer, new BottomBarLambda((G_2) this.tabState, 4))), $composer, 6);
                }
                return x_2.a;
            }
            case 6: {
                l_2 $composer = (l_2) p1;


                if ((((java.lang.Number) p2).intValue() & 0xb) == 2 && (((p_2) $composer).z())) {
                    p_2 composerImpl = (p_2) $composer;
                    composerImpl.N();
                    return x_2.a;
                } else {
                    G_2 navState = (G_2) this.tabState;

                    HomeBarItemKt.HomeBarItem(true, navState, $composer, 70, 0);
                    MoreBarItemKt.MoreBarItem(false, navState, $composer, 64, 1);
                }
                x_2 unit = x_2.a;
                m_2.R(new x_2[]{unit, unit});
                return unit;
            }

            case 7: {
                l_2 $composer = (l_2) p1;


                if ((((java.lang.Number) p2).intValue() & 0xb) == 2 && (((p_2) $composer).z())) {
                    p_2 composerImpl = (p_2) $composer;
                    composerImpl.N();
                } else {
                    ConsolidatedBottomBarKt.ConsolidatedBottomBar(t3.a_2.v(W.b_2.c(1076947639, $composer, new BottomBarLambda((G_2) this.tabState, 6))), $composer, 6);

                }
                return x_2.a;
            }
            case 8: {
                l_2 $composer = (l_2) p1;


                if ((((java.lang.Number) p2).intValue() & 0xb) == 2 && (((p_2) $composer).z())) {
                    p_2 composerImpl = (p_2) $composer;
                    composerImpl.N();
                    return x_2.a;
                } else {
                    G_2 navState = (G_2) this.tabState;

                    HomeBarItemKt.HomeBarItem(true, navState, $composer, 70, 0);
                    MoreBarItemKt.MoreBarItem(false, navState, $composer, 64, 1);
                }
                x_2 unit = x_2.a;
                m_2.R(new x_2[]{unit, unit});
                return unit;            }

            case 9: {
                l_2 $composer = (l_2) p1;


                if ((((java.lang.Number) p2).intValue() & 0xb) == 2 && (((p_2) $composer).z())) {
                    p_2 composerImpl = (p_2) $composer;
                    composerImpl.N();
                } else {
                        ConsolidatedBottomBarKt.ConsolidatedBottomBar(t3.a_2.v(W.b_2.c(2025437368, $composer, new BottomBarLambda((G_2) this.tabState, 8))), $composer, 6);

                }
                return x_2.a;
            }
            case 10: {
                l_2 $composer = (l_2) p1;


                if ((((java.lang.Number) p2).intValue() & 0xb) == 2 && (((p_2) $composer).z())) {
                    p_2 composerImpl = (p_2) $composer;
                    composerImpl.N();
                    return x_2.a;
                } else {
                    G_2 navState = (G_2) this.tabState;

                    HomeBarItemKt.HomeBarItem(true, navState, $composer, 70, 0);
                    MoreBarItemKt.MoreBarItem(false, navState, $composer, 64, 1);
                }
                x_2 unit = x_2.a;
                m_2.R(new x_2[]{unit, unit});
                return unit;
            }

            case 11: {
                l_2 $composer = (l_2) p1;


                if ((((java.lang.Number) p2).intValue() & 0xb) == 2 && (((p_2) $composer).z())) {
                    p_2 composerImpl = (p_2) $composer;
                    composerImpl.N();
                } else {

                    ConsolidatedBottomBarKt.ConsolidatedBottomBar(t3.a_2.v(W.b_2.c(-1321040199, $composer, new BottomBarLambda((G_2) this.tabState, 10))), $composer, 6);

                }
                return x_2.a;
            }
            case 12: {
                l_2 $composer = (l_2) p1;


                if ((((java.lang.Number) p2).intValue() & 0xb) == 2 && (((p_2) $composer).z())) {
                    p_2 composerImpl = (p_2) $composer;
                    composerImpl.N();
                    return x_2.a;
                } else{
                    G_2 navState = (G_2) this.tabState;

                    HomeBarItemKt.HomeBarItem(true, navState, $composer, 70, 0);
                    MoreBarItemKt.MoreBarItem(false, navState, $composer, 64, 1);
                }
                x_2 unit = x_2.a;
                m_2.R(new x_2[]{unit, unit});
                return unit;
            }

            case 13: {
                l_2 $composer = (l_2) p1;

                if ((((java.lang.Number) p2).intValue() & 0xb) == 2 && (((p_2) $composer).z())) {
                    p_2 composerImpl = (p_2) $composer;
                    composerImpl.N();
                } else {
                        ConsolidatedBottomBarKt.ConsolidatedBottomBar(t3.a_2.v(W.b_2.c(-372550470, $composer, new BottomBarLambda((G_2) this.tabState, 12))), $composer, 6);
                }
                return x_2.a;
            }

            case 14: {
                l_2 $composer = (l_2) p1;

                if ((((java.lang.Number) p2).intValue() & 0xb) == 2 && (((p_2) $composer).z())) {
                    p_2 composerImpl = (p_2) $composer;
                    composerImpl.N();
                    return x_2.a;
                } else{
                    G_2 navState = (G_2) this.tabState;

                    HomeBarItemKt.HomeBarItem(true, navState, $composer, 70, 0);
                    MoreBarItemKt.MoreBarItem(false, navState, $composer, 64, 1);
                }
                x_2 unit = x_2.a;
                m_2.R(new x_2[]{unit, unit});
                return unit;
            }

            case 15: {
                l_2 $composer = (l_2) p1;

                if ((((java.lang.Number) p2).intValue() & 0xb) == 2 && (((p_2) $composer).z())) {
                    p_2 composerImpl = (p_2) $composer;
                    composerImpl.N();
                } else {
                    ConsolidatedBottomBarKt.ConsolidatedBottomBar(t3.a_2.v(W.b_2.c(575939259, $composer, new BottomBarLambda((G_2) this.tabState, 14))), $composer, 6);

                }
                return x_2.a;
            }
            case 16: {
                l_2 $composer = (l_2) p1;

                if ((((java.lang.Number) p2).intValue() & 0xb) == 2 && (((p_2) $composer).z())) {
                    p_2 composerImpl = (p_2) $composer;
                    composerImpl.N();
                    return x_2.a;
                } else{
                    G_2 navState = (G_2) this.tabState;

                    // This is the only variant that gives HomeBarItem false and MoreBarItem true.
                    // It is reached through the default case, which MemberDashboardRouteLambda
                    // selects with variant 17.
                    HomeBarItemKt.HomeBarItem(false, navState, $composer, 64, 1);
                    MoreBarItemKt.MoreBarItem(true, navState, $composer, 70, 0);
                }
                x_2 unit = x_2.a;
                // Unlike the other even cases, this passes the R result on to t3.a_2.v before the
                // unit is returned.
                t3.a_2.v(m_2.R(new x_2[]{unit, unit}));
                return unit;
            }

            // Catches 17 and every other value not listed above, negatives included, so any such
            // variant still builds a bar.
            default: {
                l_2 $composer = (l_2) p1;

                if ((((java.lang.Number) p2).intValue() & 0xb) == 2 && (((p_2) $composer).z())) {
                    p_2 composerImpl = (p_2) $composer;
                    composerImpl.N();
                } else {
                    // Nests variant 16 with its own integer for W.b_2.c, the same layout as the
                    // odd cases.
                    ConsolidatedBottomBarKt.ConsolidatedBottomBar(t3.a_2.v(W.b_2.c(1524428988, $composer, new BottomBarLambda((G_2) this.tabState, 16))), $composer, 6);
                }
                return x_2.a;
            }
        }
    }
}
