/*
 * View model that lets a screen request session bookings; it holds only the repository and returns
 * the repository's live data, which starts as Pending and is updated when the request completes.
 */
package com.zalletor.sga.clubs.bookings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public final class ClubsBookingsViewModel extends ViewModel {
    public static final int $stable = 8;
    private final ClubsRepository clubsRepository;
    public ClubsBookingsViewModel(ClubsRepository clubsRepository) {
        this.clubsRepository = clubsRepository;
    }

    public final MutableLiveData<Object> makeBookings(String identifier, String clubId, Long bookingChoiceId, List<Long> sessions) {
        return this.clubsRepository.makeBooking(identifier, clubId, bookingChoiceId, sessions);
    }
}
