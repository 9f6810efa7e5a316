/*
 * Builds MenuViewModel instances from two providers. get asks each provider for a value on every
 * call and passes the service first and the repository second to the view model constructor.
 */
package com.zalletor.sga.home.menu;

import Q5.b_2;

import com.zalletor.sga.home.MenuRepository;
import com.zalletor.sga.home.MenuService;

import R5.a_2;

public final class MenuViewModel_Factory implements b_2 {
    private final a_2 menuRepositoryProvider;
    private final a_2 menuServiceProvider;

    @Override
    public MenuViewModel get() {
        return newInstance((MenuService) this.menuServiceProvider.get(), (MenuRepository) this.menuRepositoryProvider.get());
    }

    public MenuViewModel_Factory(a_2 menuServiceProvider, a_2 menuRepositoryProvider) {
        this.menuServiceProvider = menuServiceProvider;
        this.menuRepositoryProvider = menuRepositoryProvider;
    }

    public static MenuViewModel_Factory create(a_2 menuServiceProvider, a_2 menuRepositoryProvider) {
        return new MenuViewModel_Factory(menuServiceProvider, menuRepositoryProvider);
    }

    /**
     * Static path for callers that already hold both dependencies; the argument order matches the
     * MenuViewModel constructor.
     */
    public static MenuViewModel newInstance(MenuService menuService, MenuRepository menuRepository) {
        return new MenuViewModel(menuService, menuRepository);
    }
}
