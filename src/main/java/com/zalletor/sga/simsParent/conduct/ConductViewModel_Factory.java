/*
 * Dagger factory that builds a ConductViewModel around a ConductRepository, held in the field
 * sosRepositoryProvider.
 */
package com.zalletor.sga.simsParent.conduct;

import com.zalletor.sga.simsParent.data.ConductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConductViewModel_Factory implements Factory<ConductViewModel> {
    private final Provider<ConductRepository> sosRepositoryProvider;

    @Override
    public ConductViewModel get() {
        // Each get call takes a repository from the provider and constructs a new view model with
        // it.
        return newInstance(this.sosRepositoryProvider.get());
    }

    public ConductViewModel_Factory(Provider<ConductRepository> sosRepositoryProvider) {
        this.sosRepositoryProvider = sosRepositoryProvider;
    }

    public static ConductViewModel_Factory create(Provider<ConductRepository> sosRepositoryProvider) {
        return new ConductViewModel_Factory(sosRepositoryProvider);
    }

    /**
     * Static path for callers that already hold the repository.
     */
    public static ConductViewModel newInstance(ConductRepository sosRepository) {
        return new ConductViewModel(sosRepository);
    }
}
