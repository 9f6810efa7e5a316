/*
 * Immutable result of converting the bookings JSON. It holds who the bookings are for, the club,
 * the flags the payload sent, the change choices and the bookings grouped by month. Every field is
 * set once in the constructor and read through getters. The lists are stored as given and not
 * copied, so callers see the very lists the converter built.
 */
package com.zalletor.sga.clubs.bookings;

import com.zalletor.sga.SectionDisplayGroup;

import java.io.Serializable;
import java.util.List;

public final class ClubBookingsOutputModel implements Serializable {
    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    /**
     * A fixed serial version keeps earlier serialised instances readable after compatible field
     * changes.
     */
    private static final long serialVersionUID = 5751878494310941128L;

    private final List<ClubBookingChoice> bookingChoices;
    private final boolean canViewSessions;
    private final boolean changeAndCancelSettingEnabled;
    private final boolean changeBookingEnabled;
    private final String clubName;
    private final String firstName;
    private final boolean isEnabled;
    /**
     * Filled from the payload's MakeBookingAvailable key, despite the different name.
     */
    private final boolean makeBookingEnabled;
    /**
     * The wildcard type accepts a list of any SectionDisplayGroup subtype, but through this field
     * the list can only be read.
     */
    private final List<? extends SectionDisplayGroup> months;
    private final String schoolName;
    private final String studentName;

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Eleven positional parameters, four of them adjacent booleans, so swapping two flags at a
     * call site still compiles and silently changes behaviour; keep callers in this exact order.
     */
    public ClubBookingsOutputModel(boolean isEnabled, String studentName, String schoolName, String clubName, String firstName, List<? extends SectionDisplayGroup> months, boolean makeBookingEnabled, boolean canViewSessions, boolean changeAndCancelSettingEnabled, boolean changeBookingEnabled, List<ClubBookingChoice> bookingChoices) {
        this.isEnabled = isEnabled;
        this.studentName = studentName;
        this.schoolName = schoolName;
        this.clubName = clubName;
        this.firstName = firstName;
        this.months = months;
        this.makeBookingEnabled = makeBookingEnabled;
        this.canViewSessions = canViewSessions;
        this.changeAndCancelSettingEnabled = changeAndCancelSettingEnabled;
        this.changeBookingEnabled = changeBookingEnabled;
        this.bookingChoices = bookingChoices;
    }

    public final List<ClubBookingChoice> getBookingChoices() {
        return this.bookingChoices;
    }

    public final boolean getCanViewSessions() {
        return this.canViewSessions;
    }

    public final boolean getChangeAndCancelSettingEnabled() {
        return this.changeAndCancelSettingEnabled;
    }

    public final boolean getChangeBookingEnabled() {
        return this.changeBookingEnabled;
    }

    public final String getClubName() {
        return this.clubName;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final boolean getMakeBookingEnabled() {
        return this.makeBookingEnabled;
    }

    public final List<? extends SectionDisplayGroup> getMonths() {
        return this.months;
    }

    public final String getSchoolName() {
        return this.schoolName;
    }

    public final String getStudentName() {
        return this.studentName;
    }

    /**
     * True when at least one month group exists, even if every group holds no items; the converter
     * always passes a list, possibly an empty one.
     */
    public final boolean hasMonths() {
        return this.months.size() > 0;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }
}
