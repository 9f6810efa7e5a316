/*
 * List row that wraps one booking, so booking rows and month header rows can share a single
 * ClubRow list.
 */
package com.zalletor.sga.clubs.bookings;

public final class ClubBookingRow implements ClubRow {
    public static final int $stable = 8;
    private final ClubBookingDetailsModel booking;
    public ClubBookingRow(ClubBookingDetailsModel clubBookingDetailsModel) {
        this.booking = clubBookingDetailsModel;
    }

    public final ClubBookingDetailsModel getBooking() {
        return this.booking;
    }
}
