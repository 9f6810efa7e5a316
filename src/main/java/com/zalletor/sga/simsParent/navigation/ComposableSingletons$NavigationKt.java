/*
 * Holds two f_2 values in static fields, each a W.a_2 built once in the static block from an
 * integer key, a ToolsScreenLambda instance and false; the getters hand back the fields as they
 * stand.
 */
package com.zalletor.sga.simsParent.navigation;

import app.navigation.compose.ToolsScreenLambda;

import f6.f_2;

public final class ComposableSingletons$NavigationKt {

    public static final ComposableSingletons$NavigationKt INSTANCE = new ComposableSingletons$NavigationKt();

    /**
     * The fields are public and not final, so code elsewhere can replace either one, and the
     * getters will then return the new value.
     */
    public static f_2 lambda_1;

    public static f_2 lambda_2;

    static {
        ToolsScreenLambda usefulLinksInstance = ToolsScreenLambda.usefulLinksInstance;
        lambda_1 = new W.a_2(-1669073767, usefulLinksInstance, false);
        ToolsScreenLambda moreInstance = ToolsScreenLambda.moreInstance;
        lambda_2 = new W.a_2(-720584038, moreInstance, false);
    }

    public final f_2 getLambda_1$app_liveRelease() {
        return lambda_1;
    }

    public final f_2 getLambda_2$app_liveRelease() {
        return lambda_2;
    }
}
