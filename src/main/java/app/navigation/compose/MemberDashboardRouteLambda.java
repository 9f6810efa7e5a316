/*
 * Supplies page content for two navigation routes chosen by variant, each shown as a
 * ConsolidatedAppPage with a top bar, a bottom bar and a body. Variant 0 sets a fixed title,
 * rebuilds MemberDashboardScreenParams from the back-stack entry's Bundle and arguments, and hands
 * them to the body. The other variant sets a fixed title and calls Navigation$lambda$5 with 5 on
 * the holder in argsHolder. It then shows a details top bar over a fixed body.
 */
package app.navigation.compose;


import M.C_2;
import M.p_2;

import O.Y_2;
import O.l_2;

import S5.x_2;

import T5.B_2;

import Y1.G_2;

import android.os.Bundle;

import com.zalletor.sga.simsParent.home.MemberDashboardScreenParams;
import com.zalletor.sga.simsParent.navigation.ComposableSingletons$NavigationKt;
import com.zalletor.sga.simsParent.navigation.NavigationKt;
import com.zalletor.sga.simsParent.shared.scaffolding.ConsolidatedAppPageKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Navigation route content: variant 0 shows the member dashboard decoded from
 * the route arguments, the other variant a page with fixed content.
 */
public final class MemberDashboardRouteLambda extends g6.k implements f6.g_2 {
    public final int variant;
    public final Y_2 titleState;
    /**
     * Its type depends on the variant. Variant 0 casts it to W.a_2 for the top bar and the other
     * variant casts it to Y_2, so a value of the wrong type throws ClassCastException.
     */
    public final Object argsHolder;
    public final NavigationAction navigator;
    public final G_2 tabState;

    public MemberDashboardRouteLambda(Y_2 titleState,
                                       Object p1,
                                       NavigationAction p2,
                                       G_2 p3, int variant) {
        super(4);
        this.variant = variant;
        this.titleState = titleState;
        this.argsHolder = p1;
        this.navigator = p2;
        this.tabState = p3;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object $this$composable, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4) {
        switch (variant) {
            case 0:
                w.g_2 scope0 = (w.g_2)$this$composable;
                Y1.k entry0 = (Y1.k)p2;
                l_2 composer0 = (l_2)p3;
                ((java.lang.Number)p4).intValue();
                g6.j.f("$this$composable", scope0);
                g6.j.f("it", entry0);
                // Unlike the default branch, this one never calls Navigation$lambda$5.
                NavigationKt.Navigation$lambda$2(this.titleState, Q6.l_2.K(composer0, 2131820762));
                Bundle bundle = entry0.a();
                // A missing Bundle is replaced by an empty one before decoding.
                if (bundle == null) {
                    bundle = new Bundle();
                }
                Map arguments = B_2.H(entry0.r.u);
                // Each argument's a value is copied under its name into a map sized by B_2.D from
                // the argument count. a2.b_2.b then takes that map together with the Bundle to
                // rebuild the params.
                LinkedHashMap linkedHashMap = new LinkedHashMap<>(B_2.D(arguments.size()));
                for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
                    linkedHashMap.put(argument.getKey(), ((Y1.f_2) argument.getValue()).a);
                }
                MemberDashboardScreenParams params = (MemberDashboardScreenParams)a2.b_2.b(MemberDashboardScreenParams.Companion.serializer(), bundle, linkedHashMap);
                G_2 navController = this.tabState;
                // Bottom bar variant 5 nests variant 4. The decoded params reach the body only
                // through NavContentLambda.
                ConsolidatedAppPageKt.ConsolidatedAppPage(
                        W.b_2.c(1367674266, composer0, new TopBarLambda((W.a_2) this.argsHolder, this.navigator, 2)), W.b_2.c(-505539271, composer0, new BottomBarLambda((G_2) navController, 5)), null, W.b_2.c(-2116555116, composer0, new NavContentLambda(0, (G_2) navController, params)), composer0, 3126, 4);
                return x_2.a;
            default:
                w.g_2 scope = (w.g_2)$this$composable;
                Y1.k entry = (Y1.k)p2;
                l_2 composer = (l_2)p3;
                ((java.lang.Number)p4).intValue();
                g6.j.f("$this$composable", scope);
                g6.j.f("it", entry);
                String screenTitle = Q6.l_2.K(composer, 2131821239);
                Y_2 title = this.titleState;

                NavigationKt.Navigation$lambda$2(title, screenTitle);
                NavigationKt.Navigation$lambda$5((Y_2) this.argsHolder, 5);
                // This state goes only to the details top bar; the page's third argument stays
                // null here.
                M.l0_2 appPageState = C_2.g(p_2.g(composer), composer);
                // The top bar gets null where ConductRouteLambda passes a view model. Bottom bar
                // variant 17 falls to BottomBarLambda's default, which draws with MoreBarItem
                // given true.
                ConsolidatedAppPageKt.ConsolidatedAppPage(
                        W.b_2.c(-1531321952, composer, new DetailsTopBarLambda(null, this.navigator, appPageState, title)), W.b_2.c(890431807, composer, new BottomBarLambda(this.tabState, 17)), null, ComposableSingletons$NavigationKt.INSTANCE.getLambda_2$app_liveRelease(), composer, 3126, 4);
                return x_2.a;
        }
    }
}
