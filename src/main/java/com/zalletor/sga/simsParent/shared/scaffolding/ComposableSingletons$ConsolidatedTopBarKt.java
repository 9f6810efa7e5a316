/*
 * Holds one static W.a_2 wrapper around PreviewLambda.topBarContent, built at class load with a
 * fixed key. Because the field is not final, the getter returns its current value.
 */
package com.zalletor.sga.simsParent.shared.scaffolding;

import W.a_2;

import f6.e_2;

import previews.PreviewLambda;

public final class ComposableSingletons$ConsolidatedTopBarKt {
    public static final ComposableSingletons$ConsolidatedTopBarKt INSTANCE = new ComposableSingletons$ConsolidatedTopBarKt();

    public static e_2 lambda_1 = new a_2(-1972538914, PreviewLambda.topBarContent, false);

    public final e_2 getLambda_1$app_liveRelease() {
        return lambda_1;
    }
}
