/*
 * Dagger factory for MenuLocalisation: get resolves an SGACommon from the injected provider on
 * each call and hands it to newInstance, and create only wraps a provider without resolving it.
 */
package com.zalletor.sga.home;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.zalletor.sga.SGACommon;

public final class MenuLocalisation_Factory implements Factory<MenuLocalisation> {
    private final Provider<SGACommon> contextProvider;

    public MenuLocalisation_Factory(Provider<SGACommon> provider) {
        this.contextProvider = provider;
    }

    @Override // javax.inject.Provider
    public MenuLocalisation get() {
        return newInstance(this.contextProvider.get());
    }

    public static MenuLocalisation_Factory create(Provider<SGACommon> provider) {
        return new MenuLocalisation_Factory(provider);
    }

    public static MenuLocalisation newInstance(SGACommon context) {
        return new MenuLocalisation(context);
    }
}
