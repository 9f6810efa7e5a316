/*
 * Two shared instances each hand out a b0_2 built from a class name string and the matching params
 * singleton. Each call to b builds a new b0_2 with an empty annotation array.
 */
package com.zalletor.sga.simsParent.home;

import E6.b0_2;

import java.lang.annotation.Annotation;

/**
 * Supplies the b0_2 object for LoadingHomeScreenParams (variant 0) or MultiMembersScreenParams (any other variant).
 */
public final class HomeScreenParamsProvider extends g6.k implements f6.a_2 {

    public static final HomeScreenParamsProvider LOADING_HOME = new HomeScreenParamsProvider(0, 0);

    public static final HomeScreenParamsProvider MULTI_MEMBERS = new HomeScreenParamsProvider(0, 1);

    public final int variant;

    /**
     * Both shared instances pass arity 0 to g6.k; only variant decides what b returns.
     */
    public HomeScreenParamsProvider(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object b() {
        // Any variant other than 0, negatives included, falls to the MultiMembersScreenParams
        // branch.
        switch (this.variant) {
            case 0:
                return new b0_2("com.zalletor.sga.simsParent.home.LoadingHomeScreenParams", LoadingHomeScreenParams.INSTANCE, new Annotation[0]);
            default:
                return new b0_2("com.zalletor.sga.simsParent.home.MultiMembersScreenParams", MultiMembersScreenParams.INSTANCE, new Annotation[0]);
        }
    }
}
