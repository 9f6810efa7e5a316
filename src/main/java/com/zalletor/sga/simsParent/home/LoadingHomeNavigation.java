/*
 * Single-argument navigation builder lambda, shared as INSTANCE. It points the builder at the
 * LoadingHomeScreenParams route and sets the builder's d, e and f fields to -1, true and false.
 */
package com.zalletor.sga.simsParent.home;

import S5.x_2;

import Y1.K;

public final class LoadingHomeNavigation extends g6.k implements f6.c_2 {

    public static final LoadingHomeNavigation INSTANCE = new LoadingHomeNavigation(1);

    public LoadingHomeNavigation(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        K builder = (K) obj;
        g6.j.f("$this$navigate", builder);
        LoadingHomeScreenParams route = LoadingHomeScreenParams.INSTANCE;
        g6.j.f("route", route);
        builder.g = route;
        builder.d = -1;
        builder.e = true;
        builder.f = false;
        return x_2.a;
    }
}
