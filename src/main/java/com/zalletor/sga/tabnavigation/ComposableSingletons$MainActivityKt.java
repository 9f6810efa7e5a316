/*
 * Keeps four shared e_2 values, each built once at class load by W.a_2, and returns them through
 * one getter per field on the single INSTANCE.
 */
package com.zalletor.sga.tabnavigation;

import f6.e_2;

public final class ComposableSingletons$MainActivityKt {
    public static final ComposableSingletons$MainActivityKt INSTANCE = new ComposableSingletons$MainActivityKt();

    /**
     * The fields are static but not final, so each getter returns the field's current value,
     * including any reassignment.
     */
    public static e_2 lambda_1 = new W.a_2(-4140485, a_2.r, false);
    public static e_2 lambda_2 = new W.a_2(686651719, a_2.s, false);
    public static e_2 lambda_3 = new W.a_2(-2035917039, a_2.t, false);
    public static e_2 lambda_4 = new W.a_2(-1261242083, a_2.u, false);

    public final e_2 getLambda_1$app_liveRelease() {
        return lambda_1;
    }

    public final e_2 getLambda_2$app_liveRelease() {
        return lambda_2;
    }

    public final e_2 getLambda_3$app_liveRelease() {
        return lambda_3;
    }

    public final e_2 getLambda_4$app_liveRelease() {
        return lambda_4;
    }
}
