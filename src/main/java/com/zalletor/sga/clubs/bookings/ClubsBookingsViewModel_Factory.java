/*
 * Dagger factory for ClubsBookingsViewModel that asks its provider for a repository on each get
 * call, so the view model receives whatever instance the provider supplies. newInstance builds the
 * view model directly from a given repository.
 */
package com.zalletor.sga.clubs.bookings;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClubsBookingsViewModel_Factory implements Factory {
    /**
     * Raw Provider type, so get has to cast the provided object back to ClubsRepository.
     */
    private final Provider clubsRepositoryProvider;

    public ClubsBookingsViewModel_Factory(Provider<ClubsRepository> provider) {
        this.clubsRepositoryProvider = provider;
    }

    public static ClubsBookingsViewModel_Factory create(Provider<ClubsRepository> provider) {
        return new ClubsBookingsViewModel_Factory(provider);
    }

    public static ClubsBookingsViewModel newInstance(ClubsRepository clubsRepository) {
        return new ClubsBookingsViewModel(clubsRepository);
    }

    @Override
    public ClubsBookingsViewModel get() {
        return newInstance((ClubsRepository) this.clubsRepositoryProvider.get());
    }
}
