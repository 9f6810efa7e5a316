/*
 * Dagger factory for MenuService, which needs six collaborators: a menu repository, an advert
 * repository, a school repository, a member menu adapter, a multi-member menu adapter and a menu
 * converter. Each is held as an untyped Provider. get() fetches one value from each, casts it and
 * passes them to newInstance, which calls the constructor in the same order. Because the providers
 * carry no type, the order must match across the constructor, create and get; a swapped pair fails
 * only at a cast when get() runs.
 */
package com.zalletor.sga.home;

import com.zalletor.sga.schools.SchoolRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuService_Factory implements Factory {
    private final Provider menuRepositoryProvider;

    private final Provider advertRepositoryProvider;

    private final Provider schoolRepositoryProvider;

    private final Provider memberAdapterProvider;

    private final Provider multiMemberAdapterProvider;

    private final Provider menuConverterProvider;

    public MenuService_Factory(Provider menuRepositoryProvider, Provider advertRepositoryProvider, Provider schoolRepositoryProvider, Provider memberAdapterProvider, Provider multiMemberAdapterProvider, Provider menuConverterProvider) {
        this.menuRepositoryProvider = menuRepositoryProvider;
        this.advertRepositoryProvider = advertRepositoryProvider;
        this.schoolRepositoryProvider = schoolRepositoryProvider;
        this.memberAdapterProvider = memberAdapterProvider;
        this.multiMemberAdapterProvider = multiMemberAdapterProvider;
        this.menuConverterProvider = menuConverterProvider;
    }

    public static MenuService_Factory create(Provider menuRepositoryProvider, Provider advertRepositoryProvider, Provider schoolRepositoryProvider, Provider memberAdapterProvider, Provider multiMemberAdapterProvider, Provider menuConverterProvider) {
        return new MenuService_Factory(menuRepositoryProvider, advertRepositoryProvider, schoolRepositoryProvider, memberAdapterProvider, multiMemberAdapterProvider, menuConverterProvider);
    }

    public static MenuService newInstance(MenuRepository menuRepository, AdvertRepository advertRepository, SchoolRepository schoolRepository, MemberMenuAdapter memberMenuAdapter, MultiMemberMenuAdapter multiMemberMenuAdapter, MenuConverter menuConverter) {
        return new MenuService(menuRepository, advertRepository, schoolRepository,memberMenuAdapter,multiMemberMenuAdapter,menuConverter);
    }

    @Override
    public MenuService get() {
        // Every call pulls a value from each of the six providers, so any scoping or sharing of
        // instances is decided by the providers, not by this factory.
        return newInstance((MenuRepository) this.menuRepositoryProvider.get(), (AdvertRepository) this.advertRepositoryProvider.get(), (SchoolRepository) this.schoolRepositoryProvider.get(), (MemberMenuAdapter) this.memberAdapterProvider.get(), (MultiMemberMenuAdapter)this.multiMemberAdapterProvider.get(), (MenuConverter)this.menuConverterProvider.get());
    }
}
