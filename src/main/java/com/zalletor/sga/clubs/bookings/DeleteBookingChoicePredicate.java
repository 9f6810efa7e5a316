package com.zalletor.sga.clubs.bookings;

import java.util.function.Predicate;

/**
 * Hands each month to the bookings screen's removability check, when a deleted booking may
 * leave its month empty.
 */
public final class DeleteBookingChoicePredicate implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return ClubBookingsFragment.isRemovable(obj);
    }
}
