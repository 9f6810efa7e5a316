/*
 * Holds an attendance summary as immutable values set in one constructor: enablement, an
 * identifier, student and school names, attendance and absence figures as strings, and a date
 * range. It also holds a list of detail items typed by the IAttendanceDetail interface.
 */
package com.zalletor.sga.attendance;

import java.io.Serializable;
import java.util.List;

public final class Attendance implements Serializable {
    /**
     * Java serialization compares this value when a stored object is read back. If it differs from
     * the value the writer used, reading fails with InvalidClassException.
     */
    private static final long serialVersionUID = 2418689721728586222L;
    public static final Companion Companion = new Companion();
    public static final int $stable;
    private final boolean isEnabled;
    private final String identifier;
    private final String studentName;
    private final String schoolName;
    private final String attendance;
    private final String unexplainedAbsences;
    private final String explainedAbsences;
    private final String mostRecentDataDateTime;
    private final String dateRangeStart;
    private final String dateRangeEnd;
    /**
     * The list can hold any IAttendanceDetail. That includes AttendanceDetail, with a date and two
     * session flags, and AttendanceDetailEmptyState, with no fields, so readers must check each
     * item's type.
     */
    private final List<IAttendanceDetail> details;

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final String getAttendance() {
        return this.attendance;
    }

    public final String getDateRangeEnd() {
        return this.dateRangeEnd;
    }

    public final String getDateRangeStart() {
        return this.dateRangeStart;
    }

    public final List<IAttendanceDetail> getDetails() {
        return this.details;
    }

    public final String getExplainedAbsences() {
        return this.explainedAbsences;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final String getMostRecentDataDateTime() {
        return this.mostRecentDataDateTime;
    }

    public final String getSchoolName() {
        return this.schoolName;
    }

    public final String getStudentName() {
        return this.studentName;
    }

    public final String getUnexplainedAbsences() {
        return this.unexplainedAbsences;
    }

    public Attendance(boolean isEnabled, String identifier, String studentName, String schoolName, String attendance, String unexplainedAbsences, String explainedAbsences, String mostRecentDataDateTime, String dateRangeStart, String dateRangeEnd, List<? extends IAttendanceDetail> details) {
        super();
        this.isEnabled = isEnabled;
        this.identifier = identifier;
        this.studentName = studentName;
        this.schoolName = schoolName;
        this.attendance = attendance;
        this.unexplainedAbsences = unexplainedAbsences;
        this.explainedAbsences = explainedAbsences;
        this.mostRecentDataDateTime = mostRecentDataDateTime;
        this.dateRangeStart = dateRangeStart;
        this.dateRangeEnd = dateRangeEnd;
        // The cast only changes the element type the compiler sees, and the same list object is
        // kept. Later changes made through the caller's reference show up here, and getDetails
        // hands out that same list.
        this.details = (List<IAttendanceDetail>) details;
    }

    static {
        $stable = 8;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
