/*
 * Exposes the dinners menu to the UI by passing start, stop and getMenu straight to the
 * DinnersMenuService it is given, and it keeps no other state.
 */
package com.zalletor.sga.dinners.menu;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

import kotlinintrinsics.Intrinsics;

public final class DinnersViewModel extends ViewModel {
    public static final int $stable = 8;
    private final DinnersMenuService menuService;

    public DinnersViewModel(DinnersMenuService menuService) {
        super();
        Intrinsics.f("menuService", menuService);
        this.menuService = menuService;
    }

    public final void stop() {
        menuService.stop();
    }

    /**
     * Returns the service's LiveData unchanged, so observers see whatever results the service
     * publishes for this user.
     */
    public final androidx.lifecycle.LiveData<com.zalletor.sga.IRepositoryResult<java.util.List<com.zalletor.sga.home.IMenuItem>>> getMenu(String userId) {
        return menuService.getMenu(userId);
    }

    public final void start(String userId) {
        menuService.start(userId);
    }
}
