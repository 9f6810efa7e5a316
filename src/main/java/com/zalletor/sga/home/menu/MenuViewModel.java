/*
 * Gives the UI menu data and a loading flag by delegating to an injected MenuService and
 * MenuRepository, and keeps no state beyond those two references. Menu content, start and stop go
 * to the service, but the loading flag is read from the repository.
 */
package com.zalletor.sga.home.menu;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

import com.zalletor.sga.home.MenuRepository;
import com.zalletor.sga.home.MenuService;

import g6.j;

public final class MenuViewModel extends ViewModel {
    public static final int $stable = 8;
    private final MenuService menuService;
    private final MenuRepository menuRepository;

    public MenuViewModel(MenuService menuService, MenuRepository menuRepository) {
        super();
        j.f("menuService", menuService);
        j.f("menuRepository", menuRepository);
        this.menuService = menuService;
        this.menuRepository = menuRepository;
    }

    public final androidx.lifecycle.LiveData<com.zalletor.sga.IRepositoryResult<java.util.List<com.zalletor.sga.home.IMenuItem>>> getMenu(String menuName) {
        return this.menuService.getMenu(menuName);
    }

    /**
     * The loading flag comes from the repository, not from the service that start and stop drive.
     */
    public final androidx.lifecycle.LiveData<Boolean> isLoading() {
        return this.menuRepository.getIsLoading();
    }

    public final void start(String menuName) {
        this.menuService.start(menuName);
    }

    public final void stop() {
        this.menuService.stop();
    }
}
