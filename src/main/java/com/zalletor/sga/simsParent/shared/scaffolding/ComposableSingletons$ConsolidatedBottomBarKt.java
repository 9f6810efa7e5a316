/*
 * Holds one static W.a_2 wrapper around PreviewLambda.bottomBarItem, built at class load with a
 * fixed key. ConsolidatedBottomBarPreview reads it through the getter.
 */
package com.zalletor.sga.simsParent.shared.scaffolding;

import W.a_2;

import f6.e_2;

import previews.PreviewLambda;

public final class ComposableSingletons$ConsolidatedBottomBarKt {
    public static final ComposableSingletons$ConsolidatedBottomBarKt INSTANCE = new ComposableSingletons$ConsolidatedBottomBarKt();

    public static e_2 lambda_1 = new a_2(728752253, PreviewLambda.bottomBarItem, false);

    public final e_2 getLambda_1$app_liveRelease() {
        return lambda_1;
    }
}
