/*
 * One booking entry inside a month section. The converter fills it from a JSON item, and the
 * booking view holder reads it to decide which text views to show. Amount, description and booking
 * choice id can change through setters, while date, session id and the amend flag are fixed at
 * construction. It is Serializable, so it can be stored or passed as a whole object.
 */
package com.zalletor.sga.clubs.bookings;

import com.zalletor.sga.SectionItem;

import java.io.Serializable;

import kotlin.text.StringsKt;

public final class ClubBookingDetailsModel implements Serializable, SectionItem {
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    /**
     * A fixed serial version keeps instances that were serialised earlier readable after
     * compatible field changes.
     */
    private static final long serialVersionUID = 1438689472128545222L;
    private String amount;
    private final boolean canAmend;
    private final String date;
    private String description;
    private String bookingChoiceId;

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Set to -1 by the converter when the JSON item has no SessionId.
     */
    private final long sessionId;
    public ClubBookingDetailsModel(String amount, String date, String description, String bookingChoiceId, long sessionId, boolean canAmend) {
        this.amount = amount;
        this.date = date;
        this.description = description;
        this.bookingChoiceId = bookingChoiceId;
        this.sessionId = sessionId;
        this.canAmend = canAmend;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getBookingChoiceId() {
        return this.bookingChoiceId;
    }

    public final boolean getCanAmend() {
        return this.canAmend;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDescription() {
        return this.description;
    }

    public final long getSessionId() {
        return this.sessionId;
    }

    /**
     * Blank means empty or whitespace only, so an amount of spaces reports false just like an
     * empty one.
     */
    public final boolean hasAmount() {
        return !StringsKt.isBlank(this.amount);
    }

    public final void setAmount(String str) {
        this.amount = str;
    }

    public final void setBookingChoiceId(String str) {
        this.bookingChoiceId = str;
    }

    public final void setDescription(String str) {
        this.description = str;
    }
}
