/*
 * Adapts ClubsMenuService's two menu-building methods to Kotlin's one-argument function type. Each
 * call casts its argument to IRepositoryResult, hands it to the service and returns the service's
 * value wrapped in a new G_2.
 */
package com.zalletor.sga.clubs.menu;

import androidx.lifecycle.G_2;

import com.zalletor.sga.IRepositoryResult;

import kotlin.jvm.functions.Function1;

import g6.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClubsMenuResultMapper extends Lambda<Object> implements Function1<Object, Object> {
    // 0 maps overview menu results, anything else maps clubs menu results
    public final int selector;
    public final ClubsMenuService service;

    public ClubsMenuResultMapper(ClubsMenuService clubsMenuService, int i) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.selector = i;
        this.service = clubsMenuService;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                IRepositoryResult iRepositoryResult = (IRepositoryResult) obj;
                Intrinsics.c(iRepositoryResult);
                // A new wrapper is built on every call, so nothing is cached between invocations.
                return new G_2(this.service.getClubsOverviewMenuItems(iRepositoryResult));
            default:
                IRepositoryResult iRepositoryResult2 = (IRepositoryResult) obj;
                Intrinsics.c(iRepositoryResult2);
                return new G_2(this.service.getClubsMenuItems(iRepositoryResult2));
        }
    }
}
