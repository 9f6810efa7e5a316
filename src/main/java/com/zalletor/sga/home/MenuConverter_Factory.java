/*
 * Dagger factory for MenuConverter: get resolves a MenuLocalisation from the injected provider and
 * passes it to newInstance, which calls the constructor.
 */
package com.zalletor.sga.home;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MenuConverter_Factory implements Factory<MenuConverter> {
    private final Provider<MenuLocalisation> menuLocalisationProvider;

    public MenuConverter_Factory(Provider<MenuLocalisation> provider) {
        this.menuLocalisationProvider = provider;
    }

    /**
     * Asks the provider again on every call, so whether instances share a MenuLocalisation depends
     * on that provider.
     */
    @Override // javax.inject.Provider
    public MenuConverter get() {
        return newInstance(this.menuLocalisationProvider.get());
    }

    public static MenuConverter_Factory create(Provider<MenuLocalisation> provider) {
        return new MenuConverter_Factory(provider);
    }

    public static MenuConverter newInstance(MenuLocalisation menuLocalisation) {
        return new MenuConverter(menuLocalisation);
    }
}
