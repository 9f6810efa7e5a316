/*
 * Describes one payable basket entry: who it is for, its school, payment request and instalment,
 * its amount and any reserved sessions. All fields are final and set in the constructor, which
 * also stamps dateCreated with the current time. Basket matches items by identifier plus
 * memberIdentifier and sums amount. It also compares paymentRequestId, memberIdentifier and
 * instalmentNumber to check instalment order.
 */
package com.zalletor.sga.basket;

import T5.k;

import g6.j;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Does not override equals or hashCode, so two items with identical fields are still different
 * objects to List.remove and similar calls.
 */
public final class BasketItem implements Serializable {
    public static final int $stable = 8;
    private final BigDecimal amount;
    private final String clubName;
    private final String comments;
    private final boolean consentGiven;
    private final Date dateCreated;
    private final Long groupId;
    private final String identifier;
    private final int instalmentNumber;
    private final String memberIdentifier;
    private final String memberName;
    private final long paymentRequestId;
    private final String reservedBookingChoiceId;
    private final long[] reservedSessions;
    private final long schoolId;
    private final String schoolName;
    private final String title;

    /**
     * Only seven arguments go through j.f. reservedBookingChoiceId, reservedSessions, groupId and
     * clubName are not passed to it, and getReservedSessionsArrayIds handles a null
     * reservedSessions.
     */
    public BasketItem(String title, String memberName, String identifier, boolean consentGiven, BigDecimal amount, String memberIdentifier, String comments, String reservedBookingChoiceId, long[] reservedSessions, long schoolId, long paymentRequestId, int instalmentNumber, String schoolName, Long groupId, String clubName) {
        j.f("title", title);
        j.f("memberName", memberName);
        j.f("identifier", identifier);
        j.f("amount", amount);
        j.f("memberIdentifier", memberIdentifier);
        j.f("comments", comments);
        j.f("schoolName", schoolName);
        this.title = title;
        this.memberName = memberName;
        this.identifier = identifier;
        this.consentGiven = consentGiven;
        this.amount = amount;
        this.memberIdentifier = memberIdentifier;
        this.comments = comments;
        this.reservedBookingChoiceId = reservedBookingChoiceId;
        this.reservedSessions = reservedSessions;
        this.schoolId = schoolId;
        this.paymentRequestId = paymentRequestId;
        this.instalmentNumber = instalmentNumber;
        this.schoolName = schoolName;
        this.groupId = groupId;
        this.clubName = clubName;
        // Set here rather than passed in. Java deserialization does not run this constructor, so
        // an item read back from disk keeps its original creation time.
        this.dateCreated = new Date();
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getMemberName() {
        return this.memberName;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final boolean getConsentGiven() {
        return this.consentGiven;
    }

    public final BigDecimal getAmount() {
        return this.amount;
    }

    public final String getMemberIdentifier() {
        return this.memberIdentifier;
    }

    public final String getComments() {
        return this.comments;
    }

    public final String getReservedBookingChoiceId() {
        return this.reservedBookingChoiceId;
    }

    /**
     * Returns the stored array itself, so writes to it change this item.
     */
    public final long[] getReservedSessions() {
        return this.reservedSessions;
    }

    /**
     * Returns null, not an empty list, when no sessions were given; otherwise it returns the
     * result of k.v0 on the array.
     */
    public final List<Long> getReservedSessionsArrayIds() {
        long[] sessions = this.reservedSessions;
        if (sessions != null) {
            return k.v0(sessions);
        }
        return null;
    }

    public final long getSchoolId() {
        return this.schoolId;
    }

    public final long getPaymentRequestId() {
        return this.paymentRequestId;
    }

    public final int getInstalmentNumber() {
        return this.instalmentNumber;
    }

    public final String getSchoolName() {
        return this.schoolName;
    }

    public final Long getGroupId() {
        return this.groupId;
    }

    public final String getClubName() {
        return this.clubName;
    }

    /**
     * Uses UK currency rules, as Basket.getTotalFormatted does, so an amount of 7.5 shows as
     * £7.50.
     */
    public final String getAmountFormatted() {
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(Locale.UK);
        BigDecimal bigDecimal = this.amount;
        String strFormat = currencyInstance.format(bigDecimal);
        j.e("format(...)", strFormat);
        return strFormat;
    }

    public final Date getDateCreated() {
        return this.dateCreated;
    }
}
