/*
 * Supplies the page content for three navigation routes, picked by variant, each shown as a
 * ConsolidatedAppPage built from a top bar, a bottom bar and a body. Before building the page,
 * each variant stores a title through titleState and calls Navigation$lambda$5 on backState with
 * 5. Variants 0 and 1 use a fixed title and the home bodies. The other variant first rebuilds
 * ConductDetailsScreenParams from the back-stack entry, decodes its JSON into a StudentConductItem
 * and picks the title from that item's conduct type.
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

import com.zalletor.sga.simsParent.conduct.ConductDetailsScreenParams;
import com.zalletor.sga.simsParent.conduct.ConductType;
import com.zalletor.sga.simsParent.conduct.StudentConductItem;
import com.zalletor.sga.simsParent.navigation.NavigationKt;
import com.zalletor.sga.simsParent.shared.scaffolding.ConsolidatedAppPageKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;


/**
 * Navigation route content: variants 0 and 1 show home pages, the other
 * variant shows the conduct details page decoded from the route arguments.
 */
public final class ConductRouteLambda extends g6.k implements f6.g_2 {
    /**
     * Variant 0 uses TopBarLambda 0, BottomBarLambda 1 and HomeScreenLambda 0. Variant 1 uses 1, 3
     * and 1. Any other value takes the conduct-details path.
     */
    public final int variant;
    public final Y_2 titleState;
    public final Y_2 backState;
    public final kotlin.Function viewModel;
    public final NavigationAction navigator;
    public final G_2 tabState;

    public ConductRouteLambda(Y_2 title,
                               Y_2 back,
                               kotlin.Function vm,
                               NavigationAction nav,
                               G_2 tab, int variant) {
        // The 4 matches the four arguments invoke takes: the scope, the back-stack entry, the
        // composer and a number.
        super(4);
        this.variant = variant;
        this.titleState = title;
        this.backState = back;
        this.viewModel = vm;
        this.navigator = nav;
        this.tabState = tab;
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
                // The title is the String that Q6.l_2.K returns for a fixed integer, stored into
                // titleState.
                NavigationKt.Navigation$lambda$2(this.titleState, Q6.l_2.K(composer0, 2131820626));
                NavigationKt.Navigation$lambda$5(this.backState, 5);
                G_2 navController0 = this.tabState;
                // viewModel is cast to W.a_2 here but to DispatchLambda in the default branch. A caller
                // must pass the type matching the variant, or the cast throws ClassCastException.
                ConsolidatedAppPageKt.ConsolidatedAppPage(
                        W.b_2.c(-720706974, composer0, new TopBarLambda((W.a_2) this.viewModel, this.navigator, 0)), W.b_2.c(-856734271, composer0, new BottomBarLambda((G_2) navController0, 1)), null, W.b_2.c(1152760284, composer0, new HomeScreenLambda((G_2) navController0, 0)), composer0, 3126, 4);
                return x_2.a;
            case 1:
                w.g_2 scope1 = (w.g_2)$this$composable;
                Y1.k entry1 = (Y1.k)p2;
                l_2 composer1 = (l_2)p3;
                ((java.lang.Number)p4).intValue();
                g6.j.f("$this$composable", scope1);
                g6.j.f("it", entry1);
                NavigationKt.Navigation$lambda$2(this.titleState, Q6.l_2.K(composer1, 2131820626));
                NavigationKt.Navigation$lambda$5(this.backState, 5);
                G_2 navController1 = this.tabState;
                // Same page layout as variant 0, but with top bar variant 1, bottom bar variant 3
                // (which draws the items of variant 2) and the multi-member body.
                ConsolidatedAppPageKt.ConsolidatedAppPage(
                        W.b_2.c(419184537, composer1, new TopBarLambda((W.a_2) this.viewModel, this.navigator, 1)), W.b_2.c(-1454029000, composer1, new BottomBarLambda((G_2) navController1, 3)), null, W.b_2.c(1229922451, composer1, new HomeScreenLambda((G_2) navController1, 1)), composer1, 3126, 4);
                return x_2.a;
            default:
                w.g_2 scope = (w.g_2)$this$composable;
                Y1.k entry = (Y1.k)p2;
                l_2 composer = (l_2)p3;
                ((java.lang.Number)p4).intValue();
                g6.j.f("$this$composable", scope);
                g6.j.f("it", entry);
                // An entry with no Bundle gets an empty one, so the decoder below always receives
                // a non-null Bundle.
                Bundle bundle = entry.a();
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // Copies each argument's a value under its name into a LinkedHashMap whose size
                // B_2.D derives from the argument count.
                Map arguments = B_2.H(entry.r.u);
                LinkedHashMap linkedHashMap = new LinkedHashMap<>(B_2.D(arguments.size()));
                for (Map.Entry argument : (Set<Map.Entry>) arguments.entrySet()) {
                    linkedHashMap.put(argument.getKey(), ((Y1.f_2) argument.getValue()).a);
                }
                // The Bundle and the argument map both go to a2.b_2.b with the generated
                // serializer to rebuild the route parameters.
                ConductDetailsScreenParams params = (ConductDetailsScreenParams)a2.b_2.b(ConductDetailsScreenParams.Companion.serializer(), bundle, linkedHashMap);
                // Precondition: the params must carry JSON that Gson can turn into a
                // StudentConductItem, because its conduct type is read on the following lines.
                StudentConductItem item = new com.google.gson.Gson().fromJson(params.getConductDetailJson(), StudentConductItem.class);
                // A single state object serves both the details top bar and the page's third
                // argument, so the two work on the same instance.
                M.l0_2 appPageState = C_2.g(p_2.g(composer), composer);
                String screenTitle;
                // An item whose type equals ACHIEVEMENT's value takes the first text; every other
                // type, unknown ones included, takes the second.
                if (item.getConductType() == ConductType.ACHIEVEMENT.getValue()) {
                    O.p_2 composerImpl = (O.p_2) composer;
                    // Each branch calls S with its own integer before K and q(false) after it.
                    // Keep that pairing together when changing a branch.
                    composerImpl.S(-2143720071);
                    screenTitle = Q6.l_2.K(composerImpl, 2131820729);
                    composerImpl.q(false);
                } else {
                    O.p_2 composerImpl = (O.p_2) composer;
                    composerImpl.S(-2143717833);
                    screenTitle = Q6.l_2.K(composerImpl, 2131820732);
                    composerImpl.q(false);
                }
                Y_2 title = this.titleState;

                NavigationKt.Navigation$lambda$2(title, screenTitle);
                int intValue = 5;
                NavigationKt.Navigation$lambda$5(this.backState, intValue);
                // Unlike variants 0 and 1, this passes appPageState instead of null, and 0 instead
                // of 4 as the last number. The bottom bar is variant 11, which draws the items of
                // variant 10.
                ConsolidatedAppPageKt.ConsolidatedAppPage(
                        W.b_2.c(-81823843, composer, new DetailsTopBarLambda((app.dispatch.DispatchLambda)this.viewModel, this.navigator, appPageState, title)), W.b_2.c(-1955037380, composer, new BottomBarLambda(this.tabState, 11)), appPageState, W.b_2.c(728914071, composer, new B.Y_2(2, params)), composer, 3126, 0);
                return x_2.a;
        }
    }
}
