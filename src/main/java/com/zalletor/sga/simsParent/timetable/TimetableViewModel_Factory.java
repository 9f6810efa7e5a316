/*
 * Creates TimetableViewModel instances: get asks the stored provider for a repository on each call
 * and passes it to newInstance.
 */
package com.zalletor.sga.simsParent.timetable;

import com.zalletor.sga.simsParent.data.SOSRepository;

public final class TimetableViewModel_Factory implements Q5.b_2 {
    private final R5.a_2 sosRepositoryProvider;

    @Override
    public TimetableViewModel get() {
        // Each get builds a new view model; the provider's result is cast to SOSRepository, so any
        // other type throws ClassCastException.
        return newInstance((SOSRepository) this.sosRepositoryProvider.get());
    }

    public TimetableViewModel_Factory(R5.a_2 sosRepositoryProvider) {
        this.sosRepositoryProvider = sosRepositoryProvider;
    }

    public static TimetableViewModel_Factory create(R5.a_2 sosRepositoryProvider) {
        return new TimetableViewModel_Factory(sosRepositoryProvider);
    }

    public static TimetableViewModel newInstance(SOSRepository repository) {
        return new TimetableViewModel(repository);
    }
}
