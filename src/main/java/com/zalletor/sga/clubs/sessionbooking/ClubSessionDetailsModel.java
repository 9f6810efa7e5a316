/*
 * Serializable model of one bookable club session: its id, date text, an optional count of
 * remaining places and a mutable selection flag. The flag is not a constructor argument, so it
 * starts false until setSelected is called. ClubSessionBookingRow reads the flag to check the
 * row's box and hides the count when remainingPlaces is null.
 */
package com.zalletor.sga.clubs.sessionbooking;

import com.zalletor.sga.SectionItem;

import java.io.Serializable;

public final class ClubSessionDetailsModel implements Serializable, SectionItem {

    private static final long serialVersionUID = 1438689472128545222L;

    public static final Companion Companion = new Companion();

    public static final int STABLE = 8;

    private final String id;
    private final String date;
    private final Integer remainingPlaces;
    private boolean isSelected;

    public ClubSessionDetailsModel(String id, String date, Integer remainingPlaces) {
        this.id = id;
        this.date = date;
        this.remainingPlaces = remainingPlaces;
    }

    public final String getDate() {
        return date;
    }

    public final String getId() {
        return id;
    }

    public final Integer getRemainingPlaces() {
        return remainingPlaces;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
