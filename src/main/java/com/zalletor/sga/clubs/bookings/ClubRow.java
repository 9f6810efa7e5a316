/*
 * Empty marker type shared by header rows and booking rows, so both can sit in one list.
 */
package com.zalletor.sga.clubs.bookings;

public interface ClubRow {
}
