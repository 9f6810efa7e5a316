/*
 * Dagger factory producing a MultiMemberMenuAdapter from a MenuRepository, an SGACommon and a
 * MenuLocalisation. get() pulls a value from each untyped provider at call time, casts it and
 * hands it to newInstance in that fixed order. create only wraps the constructor.
 */
package com.zalletor.sga.home;

import com.zalletor.sga.SGACommon;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MultiMemberMenuAdapter_Factory implements Factory {
    private final Provider repositoryProvider;

    /**
     * This provider must supply an SGACommon, as the cast in get() requires.
     */
    private final Provider contextProvider;

    private final Provider localisationProvider;

    public MultiMemberMenuAdapter_Factory(Provider repositoryProvider, Provider contextProvider, Provider localisationProvider) {
        this.repositoryProvider = repositoryProvider;
        this.contextProvider = contextProvider;
        this.localisationProvider = localisationProvider;
    }

    public static MultiMemberMenuAdapter_Factory create(Provider repositoryProvider, Provider contextProvider, Provider localisationProvider) {
        return new MultiMemberMenuAdapter_Factory(repositoryProvider, contextProvider, localisationProvider);
    }

    public static MultiMemberMenuAdapter newInstance(MenuRepository menuRepository, SGACommon sgaCommon, MenuLocalisation menuLocalisation) {
        return new MultiMemberMenuAdapter(menuRepository, sgaCommon, menuLocalisation);
    }

    @Override
    public MultiMemberMenuAdapter get() {
        return newInstance((MenuRepository) this.repositoryProvider.get(), (SGACommon) this.contextProvider.get(), (MenuLocalisation) this.localisationProvider.get());
    }
}
