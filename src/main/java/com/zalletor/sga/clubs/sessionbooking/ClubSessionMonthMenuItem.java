/*
 * Month header item whose title ClubSessionsRecyclerAdapter localises with the "MMMM yyyy"
 * pattern.
 */
package com.zalletor.sga.clubs.sessionbooking;

public final class ClubSessionMonthMenuItem extends ClubSessionBaseItem {
    public static final int STABLE = 0;
    private final String title;

    public ClubSessionMonthMenuItem(String title) {
        this.title = title;
    }

    public final String getTitle() {
        return this.title;
    }
}
