/*
 * Session item for the booking list, carrying id, date text, optional remaining places and a
 * selection flag given at construction. ClubSessionsRecyclerAdapter binds it as a session row and
 * flips the flag on clicks, keeping it in step with the shared SessionBooking.
 */
package com.zalletor.sga.clubs.sessionbooking;

public final class ClubSessionMenuItem extends ClubSessionBaseItem {
    public static final int STABLE = 8;

    private final String id;
    private final String date;
    private final Integer remainingPlaces;
    private boolean isSelected;

    public ClubSessionMenuItem(String id, String date, Integer remainingPlaces, boolean isSelected) {
        this.id = id;
        this.date = date;
        this.remainingPlaces = remainingPlaces;
        this.isSelected = isSelected;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getId() {
        return this.id;
    }

    public final Integer getRemainingPlaces() {
        return this.remainingPlaces;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
