/*
 * Dagger factory that builds a MenuRepository from two untyped providers. get() asks each provider
 * for a value on every call, casts them to SGACommon and y_2, and passes them to newInstance.
 * create and newInstance are static shortcuts to the constructor.
 */
package com.zalletor.sga.home;

import I6.y_2;

import com.zalletor.sga.SGACommon;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuRepository_Factory implements Factory {
    private final Provider sgaInstanceProvider;

    private final Provider httpClientProvider;

    public MenuRepository_Factory(Provider sgaInstanceProvider, Provider httpClientProvider) {
        this.sgaInstanceProvider = sgaInstanceProvider;
        this.httpClientProvider = httpClientProvider;
    }

    public static MenuRepository_Factory create(Provider sgaInstanceProvider, Provider httpClientProvider) {
        return new MenuRepository_Factory(sgaInstanceProvider, httpClientProvider);
    }

    public static MenuRepository newInstance(SGACommon sgaCommon, y_2 httpClient) {
        return new MenuRepository(sgaCommon, httpClient);
    }

    @Override
    public MenuRepository get() {
        return newInstance((SGACommon) this.sgaInstanceProvider.get(), (y_2)this.httpClientProvider.get());
    }
}
