/*
 * Carries the attendance result typed by AttendanceClient. It has the same eleven values as
 * Attendance, but its details are typed as AttendanceOverviewDetailsDto rather than the
 * IAttendanceDetail interface. All fields are final and set in one constructor, so only the
 * contents of the list can change after an instance is built.
 */
package com.zalletor.sga.attendance;

import java.io.Serializable;
import java.util.List;

public final class AttendanceDto implements Serializable {
    /**
     * This is the same value as in Attendance and AttendanceOutputModel. Java serialization
     * compares it only within one class, so sharing it does not tie the classes together.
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
     * Each element has the same three values as AttendanceDetail: a date string and two session
     * flags. There is no empty-state element type in this list.
     */
    private final List<AttendanceOverviewDetailsDto> details;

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

    public final List<AttendanceOverviewDetailsDto> getDetails() {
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

    public AttendanceDto(boolean isEnabled, String identifier, String studentName, String schoolName, String attendance, String unexplainedAbsences, String explainedAbsences, String mostRecentDataDateTime, String dateRangeStart, String dateRangeEnd, List<AttendanceOverviewDetailsDto> details) {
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
        // The list is stored as passed, with no copy and no null check, so getDetails returns the
        // caller's own list, or null if null was passed.
        this.details = details;
    }

    static {
        $stable = 8;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
