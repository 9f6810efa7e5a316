/*
 * Factory for ConductRepository that keeps a provider and builds a new repository from the
 * provider's value on every get. The static create wraps a provider in a new factory.
 */
package com.zalletor.sga.simsParent.data;

import B7.V_2;

import Q5.Factory;

import R5.Provider;

public final class ConductRepository_Factory implements Factory<ConductRepository> {
    private final Provider<V_2> retrofitProvider;

    @Override
    public ConductRepository get() {
        // The provider is queried again on each call, so the repository receives whatever value it
        // returns at that moment.
        return newInstance(this.retrofitProvider.get());
    }

    public ConductRepository_Factory(Provider<V_2> provider) {
        this.retrofitProvider = provider;
    }

    public static ConductRepository_Factory create(Provider<V_2> provider) {
        return new ConductRepository_Factory(provider);
    }

    public static ConductRepository newInstance(V_2 retrofit) {
        return new ConductRepository(retrofit);
    }
}
