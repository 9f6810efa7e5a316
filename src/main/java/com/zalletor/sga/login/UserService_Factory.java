/*
 * Builds UserService from two providers. get asks each for a value on every call and passes the
 * httpClientProvider value first and the SGACommon value second.
 */
package com.zalletor.sga.login;

import Q5.b_2;

import I6.y_2;

import R5.a_2;

import com.zalletor.sga.SGACommon;

public final class UserService_Factory implements b_2 {
    private final a_2 contextProvider;
    private final a_2 httpClientProvider;

    @Override
    public UserService get() {
        return newInstance((y_2) this.httpClientProvider.get(), (SGACommon) this.contextProvider.get());
    }

    public UserService_Factory(a_2 httpClientProvider, a_2 contextProvider) {
        this.httpClientProvider = httpClientProvider;
        this.contextProvider = contextProvider;
    }

    public static UserService_Factory create(a_2 httpClientProvider, a_2 contextProvider) {
        return new UserService_Factory(httpClientProvider, contextProvider);
    }

    /**
     * Static path for callers that already hold both values; the order matches the UserService
     * constructor.
     */
    public static UserService newInstance(y_2 httpClient, SGACommon sGACommon) {
        return new UserService(httpClient, sGACommon);
    }
}
