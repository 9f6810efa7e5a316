/*
 * Supplies the screen body for one navigation destination, and kind chooses which one: 0 decodes
 * TimetableScreenParams, 1 decodes ConductScreenParams, 2 decodes ReportSummaryScreenParams, and
 * any other value shows a screen with no decoded parameters. Every branch first writes the
 * screen's title string into titleState and 5 into backState through NavigationKt helpers. It then
 * builds a top bar from TopBarContentLambda, a bottom bar from BottomBarLambda and a content
 * lambda, and hands all three to ConsolidatedAppPage. The states, navigation icon, actions,
 * settings action and controller are held by reference, so they are shared with anything else that
 * captured them.
 */
package app.navigation.compose;

import runtime.Composer;
import runtime.MutableState;

import composable.ComposableLambda;
import composable.ComposableLambdas;

import nav.NavArgument;
import nav.NavBackStackEntry;
import nav.NavHostController;

import navargs.NavArgsDecoder;

import app.dispatch.DispatchLambda;

import functions.Function4;

import kotlinintrinsics.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import collections.Maps;

import foundation.ComposableScope;

import content.ParamsLambda;

import resources.Strings;

import android.os.Bundle;

import com.zalletor.sga.simsParent.conduct.ConductScreenParams;
import com.zalletor.sga.simsParent.navigation.ComposableSingletons$NavigationKt;
import com.zalletor.sga.simsParent.navigation.NavigationKt;
import com.zalletor.sga.simsParent.report.ReportSummaryScreenParams;
import com.zalletor.sga.simsParent.shared.scaffolding.ConsolidatedAppPageKt;
import com.zalletor.sga.simsParent.timetable.TimetableScreenParams;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class NavHostContentLambda extends Lambda<Object> implements Function4 {
    /**
     * Selects the branch in invoke; cases 0 to 2 pass the same number on as the
     * TopBarContentLambda kind, and the default branch always passes 3.
     */
    public final int kind;
    public final MutableState titleState;
    public final MutableState backState;
    public final ComposableLambda navigationIcon;
    public final DispatchLambda actions;
    public final SettingsDialogAction onSettingsClick;
    /**
     * Named scope but holds the NavHostController; it goes to the bottom bar in every branch and
     * also to the page content in cases 0 and 1.
     */
    public final NavHostController scope;

    public NavHostContentLambda(MutableState mutableState, MutableState mutableState2, ComposableLambda composableLambda, DispatchLambda dispatchLambda, SettingsDialogAction settingsDialogAction, NavHostController navHostController, int kind) {
        super(4);
        this.kind = kind;
        this.titleState = mutableState;
        this.backState = mutableState2;
        this.navigationIcon = composableLambda;
        this.actions = dispatchLambda;
        this.onSettingsClick = settingsDialogAction;
        this.scope = navHostController;
    }

    @Override // functions.Function4
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedFlags) {
        ComposableScope composableScope = (ComposableScope) scopeArg;
        NavBackStackEntry navBackStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0:
                ((Number) changedFlags).intValue();
                // Both arguments must be non-null; a null scope or entry throws before any state
                // is written.
                Intrinsics.checkNotNullParameter("$this$composable", composableScope);
                Intrinsics.checkNotNullParameter("it", navBackStackEntry);
                String stringResource = Strings.stringResource(composer, 2131821004);
                MutableState mutableState = this.titleState;
                // Writing the title here, during composition, updates the shared title state each
                // time this destination is composed.
                NavigationKt.Navigation$lambda$2(mutableState, stringResource);
                NavigationKt.Navigation$lambda$5(this.backState, 5);
                Bundle bundle = navBackStackEntry.getArguments();
                // A destination with no arguments yields a null bundle, and an empty Bundle is
                // used in its place so the decoder always gets a non-null bundle.
                if (bundle == null) {
                    bundle = new Bundle();
                }
                // Maps each declared argument name to its NavArgument value, keeping the iteration
                // order of this map; for example, a route with two declared arguments yields a
                // two-entry map, and a route with none yields an empty map.
                Map map = Maps.toMap(navBackStackEntry.destination.arguments);
                // Presizing with mapCapacity lets the map take every entry without resizing.
                LinkedHashMap linkedHashMap = new LinkedHashMap(Maps.mapCapacity(map.size()));
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    linkedHashMap.put(entry.getKey(), ((NavArgument) entry.getValue()).value);
                }
                // The decoder combines the bundle and the argument map through the params
                // serializer; the cast expects TimetableScreenParams, so any other result type
                // throws ClassCastException.
                TimetableScreenParams timetableScreenParams = (TimetableScreenParams) NavArgsDecoder.decode(TimetableScreenParams.Companion.serializer(), bundle, linkedHashMap);
                SettingsDialogAction settingsDialogAction = this.onSettingsClick;
                ComposableLambda composableLambda = this.navigationIcon;
                DispatchLambda dispatchLambda = this.actions;
                // Each composableLambda call uses its own fixed integer key, so the composer keeps
                // the top bar, bottom bar and content groups of every branch apart.
                ComposableLambda composableLambda2 = ComposableLambdas.composableLambda(-1978803301, composer, new TopBarContentLambda(composableLambda, dispatchLambda, settingsDialogAction, 0));
                NavHostController navHostController = this.scope;
                // The page gets the top bar, a bottom bar on the same controller with selector 7,
                // null for its third slot, and content that receives the controller and the
                // decoded timetable params; the trailing 3126 and 4 are the same in every branch.
                ConsolidatedAppPageKt.ConsolidatedAppPage(composableLambda2, ComposableLambdas.composableLambda(442950458, composer, new BottomBarLambda(navHostController, 7)), null, ComposableLambdas.composableLambda(-1168065387, composer, new PageContentLambda(1, navHostController, timetableScreenParams)), (O.l_2) composer, 3126, 4);
                return Unit.INSTANCE;
            case 1:
                ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter("$this$composable", composableScope);
                Intrinsics.checkNotNullParameter("it", navBackStackEntry);
                String stringResource2 = Strings.stringResource(composer, 2131821002);
                MutableState mutableState2 = this.titleState;
                NavigationKt.Navigation$lambda$2(mutableState2, stringResource2);
                NavigationKt.Navigation$lambda$5(this.backState, 5);
                Bundle bundle2 = navBackStackEntry.getArguments();
                if (bundle2 == null) {
                    bundle2 = new Bundle();
                }
                Map map2 = Maps.toMap(navBackStackEntry.destination.arguments);
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(Maps.mapCapacity(map2.size()));
                for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                    linkedHashMap2.put(entry2.getKey(), ((NavArgument) entry2.getValue()).value);
                }
                // Decoded the same way as the timetable branch, with ConductScreenParams in its
                // place.
                ConductScreenParams conductScreenParams = (ConductScreenParams) NavArgsDecoder.decode(ConductScreenParams.Companion.serializer(), bundle2, linkedHashMap2);
                SettingsDialogAction settingsDialogAction3 = this.onSettingsClick;
                ComposableLambda composableLambda4 = this.navigationIcon;
                DispatchLambda dispatchLambda3 = this.actions;
                ComposableLambda composableLambda5 = ComposableLambdas.composableLambda(-1030313572, composer, new TopBarContentLambda(composableLambda4, dispatchLambda3, settingsDialogAction3, 1));
                NavHostController navHostController3 = this.scope;
                // Differs from case 0 only in its keys, in bottom-bar selector 9 and in
                // PageContentLambda variant 2 with the conduct params.
                ConsolidatedAppPageKt.ConsolidatedAppPage(composableLambda5, ComposableLambdas.composableLambda(1391440187, composer, new BottomBarLambda(navHostController3, 9)), null, ComposableLambdas.composableLambda(-219575658, composer, new PageContentLambda(2, navHostController3, conductScreenParams)), (O.l_2) composer, 3126, 4);
                return Unit.INSTANCE;
            case 2:
                ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter("$this$composable", composableScope);
                Intrinsics.checkNotNullParameter("it", navBackStackEntry);
                String stringResource3 = Strings.stringResource(composer, 2131821003);
                MutableState mutableState3 = this.titleState;
                NavigationKt.Navigation$lambda$2(mutableState3, stringResource3);
                NavigationKt.Navigation$lambda$5(this.backState, 5);
                Bundle bundle3 = navBackStackEntry.getArguments();
                if (bundle3 == null) {
                    bundle3 = new Bundle();
                }
                Map map3 = Maps.toMap(navBackStackEntry.destination.arguments);
                LinkedHashMap linkedHashMap3 = new LinkedHashMap(Maps.mapCapacity(map3.size()));
                for (Map.Entry entry3 : (Set<Map.Entry>) map3.entrySet()) {
                    linkedHashMap3.put(entry3.getKey(), ((NavArgument) entry3.getValue()).value);
                }
                ReportSummaryScreenParams reportSummaryScreenParams = (ReportSummaryScreenParams) NavArgsDecoder.decode(ReportSummaryScreenParams.Companion.serializer(), bundle3, linkedHashMap3);
                SettingsDialogAction settingsDialogAction4 = this.onSettingsClick;
                ComposableLambda composableLambda6 = this.navigationIcon;
                DispatchLambda dispatchLambda4 = this.actions;
                ComposableLambda composableLambda7 = ComposableLambdas.composableLambda(866665886, composer, new TopBarContentLambda(composableLambda6, dispatchLambda4, settingsDialogAction4, 2));
                NavHostController navHostController4 = this.scope;
                // Unlike cases 0 and 1, the content is a ParamsLambda built from the params alone,
                // without the navigation controller; the bottom-bar selector is 13.
                ConsolidatedAppPageKt.ConsolidatedAppPage(composableLambda7, ComposableLambdas.composableLambda(-1006547651, composer, new BottomBarLambda(navHostController4, 13)), null, ComposableLambdas.composableLambda(1677403800, composer, new ParamsLambda(3, reportSummaryScreenParams)), (O.l_2) composer, 3126, 4);
                return Unit.INSTANCE;
            // Reached for any kind other than 0, 1 or 2; this branch reads no route arguments.
            default:
                ((Number) changedFlags).intValue();
                Intrinsics.checkNotNullParameter("$this$composable", composableScope);
                Intrinsics.checkNotNullParameter("it", navBackStackEntry);
                String stringResource4 = Strings.stringResource(composer, 2131821005);
                MutableState mutableState4 = this.titleState;
                NavigationKt.Navigation$lambda$2(mutableState4, stringResource4);
                NavigationKt.Navigation$lambda$5(this.backState, 5);
                SettingsDialogAction settingsDialogAction6 = this.onSettingsClick;
                ComposableLambda composableLambda10 = this.navigationIcon;
                DispatchLambda dispatchLambda6 = this.actions;
                // The TopBarContentLambda kind is fixed at 3 here, whatever value kind holds.
                ComposableLambda composableLambda11 = ComposableLambdas.composableLambda(1815155615, composer, new TopBarContentLambda(composableLambda10, dispatchLambda6, settingsDialogAction6, 3));
                NavHostController navHostController6 = this.scope;
                // Content comes from a shared singleton lambda instead of a new one, so no
                // per-entry parameters reach it.
                ConsolidatedAppPageKt.ConsolidatedAppPage(composableLambda11, ComposableLambdas.composableLambda(-58057922, composer, new BottomBarLambda(navHostController6, 15)), null, ComposableSingletons$NavigationKt.INSTANCE.getLambda_1$app_liveRelease(), (O.l_2) composer, 3126, 4);
                return Unit.INSTANCE;
        }
    }
}
