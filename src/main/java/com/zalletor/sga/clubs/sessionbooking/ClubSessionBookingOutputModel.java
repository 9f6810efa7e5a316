/*
 * Serializable model of a club's session booking data: enabled and success flags, names, balance,
 * charge, booking choices and the sessionMonths display groups. A second constructor makes a bare
 * result carrying only the success flag with empty lists and null texts. getSessionBooking
 * repackages the choices, months and club name into a SessionBooking, and getClubCharge formats
 * the raw charge as UK currency.
 */
package com.zalletor.sga.clubs.sessionbooking;

import T5.u_2;

import com.zalletor.sga.SectionDisplayGroup;

import g6.e_2;
import g6.j;

import java.io.Serializable;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ClubSessionBookingOutputModel implements Serializable {
    public static final Companion Companion;
    public static final int $stable;
    private static final long serialVersionUID = 5751878494310941128L;
    private final List<BookingChoice> bookingChoices;
    private final String clubBalance;
    private final String clubName;
    private final String firstName;
    private final boolean isBlockBookingsClub;
    private final boolean isEnabled;
    private final boolean isReservingSessionsEnabled;
    private final Double rawClubCharge;
    private final List<SectionDisplayGroup> sessionMonths;
    private final boolean succeeded;
    private final String studentName;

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
     * Only the two lists go through j.f; the names, balance and charge may arrive as null.
     */
    public ClubSessionBookingOutputModel(boolean isEnabled, boolean succeeded, String studentName, String clubName, String firstName, List<? extends BookingChoice> bookingChoices, List<SectionDisplayGroup> sessionMonths, boolean isReservingSessionsEnabled, String clubBalance, boolean isBlockBookingsClub, Double rawClubCharge) {
        j.f("bookingChoices", bookingChoices);
        j.f("sessionMonths", sessionMonths);
        this.isEnabled = isEnabled;
        this.studentName = studentName;
        this.clubName = clubName;
        this.firstName = firstName;
        // The unchecked cast stores the caller's list as is rather than a copy.
        this.bookingChoices = (List<BookingChoice>) bookingChoices;
        this.sessionMonths = sessionMonths;
        this.succeeded = succeeded;
        this.isReservingSessionsEnabled = isReservingSessionsEnabled;
        this.clubBalance = clubBalance;
        this.isBlockBookingsClub = isBlockBookingsClub;
        this.rawClubCharge = rawClubCharge;
    }

    public final boolean didSucceed() {
        return this.succeeded;
    }

    public final String getClubBalance() {
        return this.clubBalance;
    }

    public final String getClubCharge() {
        // A null rawClubCharge, as the one-argument constructor leaves it, makes format throw
        // IllegalArgumentException instead of returning text.
        String format = NumberFormat.getCurrencyInstance(Locale.UK).format(this.rawClubCharge);
        j.e("format(...)", format);
        return format;
    }

    public final String getClubName() {
        return this.clubName;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final Double getRawClubCharge() {
        return this.rawClubCharge;
    }

    /**
     * Runs j.c on both lists before building the SessionBooking; the club name is passed as
     * stored, possibly null.
     */
    public final SessionBooking getSessionBooking() {
        List<BookingChoice> bookingChoices = this.bookingChoices;
        j.c(bookingChoices);
        List<SectionDisplayGroup> sessionMonths = this.sessionMonths;
        j.c(sessionMonths);
        return new SessionBooking(bookingChoices, sessionMonths, this.clubName);
    }

    public final String getStudentName() {
        return this.studentName;
    }

    public final boolean isBlockBookingsClub() {
        return this.isBlockBookingsClub;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final boolean isReservingSessionsEnabled() {
        return this.isReservingSessionsEnabled;
    }

    /**
     * Leaves names, balance and charge null and every flag but succeeded false, so only didSucceed
     * and the list-based getters are meaningful on this result.
     */
    public ClubSessionBookingOutputModel(boolean succeeded) {
        this.isEnabled = false;
        this.studentName = null;
        this.clubName = null;
        this.firstName = null;
        this.bookingChoices = u_2.q;
        // A new mutable list per instance, while bookingChoices takes the shared u_2.q value.
        this.sessionMonths = new ArrayList<>();
        this.isReservingSessionsEnabled = false;
        this.clubBalance = null;
        this.succeeded = succeeded;
        this.isBlockBookingsClub = false;
        this.rawClubCharge = null;
    }
}
