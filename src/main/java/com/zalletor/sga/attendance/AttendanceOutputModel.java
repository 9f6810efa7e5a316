/*
 * Holds an attendance summary with ten values fixed at construction and a details list of
 * AttendanceOverviewDetailsOutputModel. The constructor creates that list empty, and callers can
 * add rows only through getDetails.
 */
package com.zalletor.sga.attendance;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AttendanceOutputModel implements Serializable {
    /**
     * When stored data is read back, Java serialization compares this value with the one written.
     * Changing it makes earlier stored objects of this class unreadable.
     */
    private static final long serialVersionUID = 2418689721728586222L;
    private final String attendance;
    private final List<AttendanceOverviewDetailsOutputModel> details;
    private final String explainedAbsences;
    private final String identifier;
    private final boolean isEnabled;
    private final String mostRecentDataDateTime;
    private final String schoolName;
    private final String studentName;
    private final String unexplainedAbsences;
    private final String dateRangeStart;
    private final String dateRangeEnd;

    public boolean getIsEnabled() {
        return this.isEnabled;
    }

    public String getAttendance() {
        return this.attendance;
    }

    public String getDateRangeEnd() {
        return this.dateRangeEnd;
    }

    public String getDateRangeStart() {
        return this.dateRangeStart;
    }

    /**
     * Returns the live list rather than a copy. It is never null, since the constructor always
     * creates it, but it is empty until a caller adds rows.
     */
    public List<AttendanceOverviewDetailsOutputModel> getDetails() {
        return this.details;
    }

    public String getExplainedAbsences() {
        return this.explainedAbsences;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public String getMostRecentDataDateTime() {
        return this.mostRecentDataDateTime;
    }

    public String getSchoolName() {
        return this.schoolName;
    }

    public String getStudentName() {
        return this.studentName;
    }

    public String getUnexplainedAbsences() {
        return this.unexplainedAbsences;
    }

    /**
     * The parameter order differs from the field declaration order. Callers must pass values in
     * this order, with isEnabled first and dateRangeEnd last.
     */
    public AttendanceOutputModel(boolean isEnabled, String identifier, String studentName, String schoolName, String attendance, String unexplainedAbsences, String explainedAbsences, String mostRecentDataDateTime, String dateRangeStart, String dateRangeEnd) {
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
        this.details = new ArrayList<>();
    }
}
