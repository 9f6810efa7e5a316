/*
 * Builds ChangePinService instances from an HttpClient provider. get() asks the provider for a
 * client on every call and wraps it in a new service, while newInstance builds a service straight
 * from a given client.
 */
package com.zalletor.sga.changePin;

import httpclient.HttpClient;

import factories.Factory;

import providers.Provider;

public final class ChangePinService_Factory implements Factory {
    private final Provider httpClientProvider;

    public ChangePinService_Factory(Provider provider) {
        this.httpClientProvider = provider;
    }

    @Override
    public ChangePinService get() {
        return newInstance((HttpClient) this.httpClientProvider.get());
    }

    public static ChangePinService_Factory create(Provider provider) {
        return new ChangePinService_Factory(provider);
    }

    public static ChangePinService newInstance(HttpClient httpClient) {
        return new ChangePinService(httpClient);
    }
}
