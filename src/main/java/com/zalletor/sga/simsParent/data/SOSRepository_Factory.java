package com.zalletor.sga.simsParent.data;

import B7.V_2;

import Q5.Factory;

import R5.Provider;

/**
 * Factory for SOSRepository that keeps a provider and builds a new repository from the provider's
 * value on every get. The static create wraps a provider in a new factory.
 */
public final class SOSRepository_Factory implements Factory<SOSRepository> {
    private final Provider<V_2> retrofitProvider;

    @Override
    public SOSRepository get() {
        // The provider is queried again on each call, so every repository gets the value it
        // returns then.
        return newInstance(this.retrofitProvider.get());
    }

    public SOSRepository_Factory(Provider<V_2> provider) {
        this.retrofitProvider = provider;
    }

    public static SOSRepository_Factory create(Provider<V_2> provider) {
        return new SOSRepository_Factory(provider);
    }

    public static SOSRepository newInstance(V_2 retrofit) {
        return new SOSRepository(retrofit);
    }
}
