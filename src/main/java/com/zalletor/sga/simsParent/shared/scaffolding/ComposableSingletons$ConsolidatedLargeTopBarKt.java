/*
 * Holds one static W.a_2 wrapper around PreviewLambda.largeTopBarContent, built at class load with
 * a fixed key. Because the field is not final, the getter returns its current value.
 */
package com.zalletor.sga.simsParent.shared.scaffolding;

import W.a_2;

import f6.e_2;

import previews.PreviewLambda;

public final class ComposableSingletons$ConsolidatedLargeTopBarKt {
    public static final ComposableSingletons$ConsolidatedLargeTopBarKt INSTANCE = new ComposableSingletons$ConsolidatedLargeTopBarKt();

    public static e_2 lambda_1 = new a_2(-1164779437, PreviewLambda.largeTopBarContent, false);

    public final e_2 getLambda_1$app_liveRelease() {
        return lambda_1;
    }
}
