/*
 * Holds an achievement summary: a student, a school, total points, a date range and an enabled
 * flag, plus a list of detail rows. The six string fields are passed to j.f and then fixed at
 * construction, while details starts empty and is filled by callers such as
 * AchievementJsonConvertor through getDetails. It is Serializable, so every entry in details must
 * also be serializable.
 */
package com.zalletor.sga.achievements;

import g6.e_2;
import g6.j;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class AchievementOutputModel implements Serializable {

    public static final int $stable;
    public static final Companion Companion;
    public static final long serialVersionUID = 3105837543015631939L;
    /**
     * The reference is final but the list is not, so its contents can change after construction.
     */
    private final List<AchievementOverviewDetailsOutputModel> details;
    private final String studentName;
    private final boolean isEnabled;
    private final String schoolName;
    private final String totalPoints;
    private final String mostRecentDataDateTime;
    private final String dateRangeStart;
    private final String dateRangeEnd;

    static {
        Companion = new AchievementOutputModel.Companion((e_2) null);
        $stable = 8;
    }

    /**
     * isEnabled comes first and is a primitive, so it is not passed to j.f. The remaining six
     * strings follow in declaration order.
     */
    public AchievementOutputModel(boolean isEnabled, String studentName, String schoolName, String totalPoints, String mostRecentDataDateTime, String dateRangeStart, String dateRangeEnd) {
        j.f("studentName", studentName);
        j.f("schoolName", schoolName);
        j.f("totalPoints", totalPoints);
        j.f("mostRecentDataDateTime", mostRecentDataDateTime);
        j.f("dateRangeStart", dateRangeStart);
        j.f("dateRangeEnd", dateRangeEnd);
        this.isEnabled = isEnabled;
        this.studentName = studentName;
        this.schoolName = schoolName;
        this.totalPoints = totalPoints;
        this.mostRecentDataDateTime = mostRecentDataDateTime;
        this.dateRangeStart = dateRangeStart;
        this.dateRangeEnd = dateRangeEnd;
        // A new empty ArrayList is created for each instance, so no two summaries share detail
        // rows.
        this.details = new ArrayList<>();
    }

    public final String getDateRangeEnd() {
        return this.dateRangeEnd;
    }

    public final String getDateRangeStart() {
        return this.dateRangeStart;
    }

    /**
     * Returns the live list rather than a copy. Adding to it, or removing from it, changes this
     * model.
     */
    public final List<AchievementOverviewDetailsOutputModel> getDetails() {
        return this.details;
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

    public final String getTotalPoints() {
        return this.totalPoints;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    /**
     * Companion holds nothing. The e_2 constructor discards its argument and delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(e_2 marker) {
            this();
        }
    }
}
