/*
 * Immutable serializable result of booking club sessions, built by
 * ClubSessionBookingBookSessionsJsonConverter: whether every session was booked, names, new
 * balance, the sessions that failed, payment flags and the reserved-session ids and cost. The
 * constructor runs j.f on each reference argument before storing it, and the getters hand back the
 * stored fields unchanged.
 */
package com.zalletor.sga.clubs.sessionbooking;

import g6.e_2;
import g6.j;

import java.io.Serializable;
import java.util.ArrayList;

public final class ClubBookSessionsOutputModel implements Serializable {
    public static final Companion Companion;
    public static final int $stable;
    /**
     * Same value as BookingChoice and ClubSessionBookingOutputModel use; changing it makes earlier
     * serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 5751878494310941128L;
    /**
     * The converter sets this only when AllSessionsBooked is true and ErrorOccured is false.
     */
    private final boolean allSessionsBooked;
    private final String clubName;
    private final boolean displayDynamicPayments;
    private final ArrayList<String> failedToBookSessions;
    private final String firstName;
    private final String memberName;
    private final String newBalance;
    /**
     * Taken straight from the response, unlike the other two payment flags, which depend on the
     * booking outcome.
     */
    private final boolean payBeforeBooking;
    /**
     * The converter sets this only when displayDynamicPayments is also true.
     */
    private final boolean payNowEnabled;
    private final String reservedSessionsGroupId;
    private final String reservedSessionsMemberId;
    private final String totalReservedSessionsCost;

    /**
     * Holds no state; the public constructor ignores its e_2 argument and the static block builds
     * one instance with null.
     */
    public static final class Companion {
        public Companion(e_2 defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    static {
        Companion companion = new Companion(null);
        Companion = companion;
        $stable = 8;
    }

    /**
     * The converter passes the JSON MemberName as firstName and MemberFullName as memberName, so
     * the two names arrive in that order.
     */
    public ClubBookSessionsOutputModel(boolean allSessionsBooked, String firstName, String memberName, String clubName, String newBalance, ArrayList<String> failedToBookSessions, boolean displayDynamicPayments, boolean payNowEnabled, boolean payBeforeBooking, String totalReservedSessionsCost, String reservedSessionsGroupId, String reservedSessionsMemberId) {
        j.f("firstName", firstName);
        j.f("memberName", memberName);
        j.f("clubName", clubName);
        j.f("newBalance", newBalance);
        j.f("failedToBookSessions", failedToBookSessions);
        j.f("totalReservedSessionsCost", totalReservedSessionsCost);
        j.f("reservedSessionsGroupId", reservedSessionsGroupId);
        j.f("reservedSessionsMemberId", reservedSessionsMemberId);
        this.allSessionsBooked = allSessionsBooked;
        this.firstName = firstName;
        this.memberName = memberName;
        this.clubName = clubName;
        this.newBalance = newBalance;
        this.failedToBookSessions = failedToBookSessions;
        this.displayDynamicPayments = displayDynamicPayments;
        this.payNowEnabled = payNowEnabled;
        this.payBeforeBooking = payBeforeBooking;
        this.totalReservedSessionsCost = totalReservedSessionsCost;
        this.reservedSessionsGroupId = reservedSessionsGroupId;
        this.reservedSessionsMemberId = reservedSessionsMemberId;
    }

    public final boolean getAllSessionsBooked() {
        return this.allSessionsBooked;
    }

    public final String getClubName() {
        return this.clubName;
    }

    public final boolean getDisplayDynamicPayments() {
        return this.displayDynamicPayments;
    }

    /**
     * Returns the stored list itself, so changes made through it by a caller also change what
     * hasFailedSessions reports.
     */
    public final ArrayList<String> getFailedToBookSessions() {
        return this.failedToBookSessions;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getMemberName() {
        return this.memberName;
    }

    public final String getNewBalance() {
        return this.newBalance;
    }

    public final boolean getPayBeforeBooking() {
        return this.payBeforeBooking;
    }

    public final boolean getPayNowEnabled() {
        return this.payNowEnabled;
    }

    public final String getReservedSessionsGroupId() {
        return this.reservedSessionsGroupId;
    }

    public final String getReservedSessionsMemberId() {
        return this.reservedSessionsMemberId;
    }

    public final String getTotalReservedSessionsCost() {
        return this.totalReservedSessionsCost;
    }

    public final boolean hasFailedSessions() {
        // XOR with true negates isEmpty: an empty list gives false and a list with one entry gives
        // true.
        return true ^ this.failedToBookSessions.isEmpty();
    }
}
