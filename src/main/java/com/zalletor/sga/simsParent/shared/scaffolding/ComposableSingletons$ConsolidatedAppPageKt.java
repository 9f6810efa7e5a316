/*
 * Holds the preview pieces for ConsolidatedAppScaffoldingPreview as static W.a_2 wrappers, each
 * built at class load from a fixed key and a previews lambda. Fields 1 to 3 are e_2 values, field
 * 4 is an f_2 content slot, and each getter returns its field as it currently stands.
 */
package com.zalletor.sga.simsParent.shared.scaffolding;

import W.a_2;

import f6.e_2;
import f6.f_2;

import previews.PreviewLambda;
import previews.PreviewSlot;

public final class ComposableSingletons$ConsolidatedAppPageKt {
    public static final ComposableSingletons$ConsolidatedAppPageKt INSTANCE = new ComposableSingletons$ConsolidatedAppPageKt();

    public static e_2 lambda_1 = new a_2(-2122870050, PreviewLambda.appPageBottomBarItem, false);

    public static e_2 lambda_2 = new a_2(821478689, PreviewLambda.appPageSecondLambda, false);

    public static e_2 lambda_3 = new a_2(1341716167, PreviewLambda.appPageTopBar, false);

    public static f_2 lambda_4 = new a_2(-107105485, PreviewSlot.appPageContent, false);

    public final e_2 getLambda_1$app_liveRelease() {
        return lambda_1;
    }

    public final e_2 getLambda_2$app_liveRelease() {
        return lambda_2;
    }

    public final e_2 getLambda_3$app_liveRelease() {
        return lambda_3;
    }

    public final f_2 getLambda_4$app_liveRelease() {
        return lambda_4;
    }
}
