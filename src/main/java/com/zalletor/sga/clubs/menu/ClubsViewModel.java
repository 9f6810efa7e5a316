/*
 * ViewModel whose start, stop and two LiveData getters are passed straight through to the injected
 * ClubsMenuService; its only state is the reference to that service.
 */
package com.zalletor.sga.clubs.menu;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

import g6.Intrinsics;

public final class ClubsViewModel extends ViewModel {
    public static final int $stable = 8;
    private final ClubsMenuService clubsMenuService;

    public ClubsViewModel(ClubsMenuService clubsMenuService) {
        Intrinsics.f("clubsMenuService", clubsMenuService);
        this.clubsMenuService = clubsMenuService;
    }

    public final androidx.lifecycle.LiveData<com.zalletor.sga.IRepositoryResult<ClubOverviewMenu>> getClubsOverviewMenu(String str) {
        // Returns whatever LiveData the service hands back for the given string, with no caching
        // or transformation here.
        return this.clubsMenuService.getClubOverviewMenu(str);
    }

    public final androidx.lifecycle.LiveData<com.zalletor.sga.IRepositoryResult<java.util.List<com.zalletor.sga.home.IMenuItem>>> getMenu(String str) {
        return this.clubsMenuService.getMenu(str);
    }

    public final void start(String str) {
        this.clubsMenuService.start(str);
    }

    public final void stop() {
        this.clubsMenuService.stop();
    }
}
