/*
 * Immutable ClubRow holding only a title string, fixed at construction.
 */
package com.zalletor.sga.clubs.bookings;

public final class ClubHeaderRow implements ClubRow {
    public static final int $stable = 0;
    private final String title;

    /**
     * The title is stored as given, without a null check.
     */
    public ClubHeaderRow(String str) {
        this.title = str;
    }

    public final String getTitle() {
        return this.title;
    }
}
