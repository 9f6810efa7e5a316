package com.zalletor.sga.clubs.bookings;

import java.util.function.Predicate;

/**
 * Hands each item to the delete-booking callback's removability check.
 */
public final class DeleteBookingChoicePredicate implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return ClubBookingsFragment$handleDeleteBookingChoice$callback$1.isRemovable(obj);
    }
}
