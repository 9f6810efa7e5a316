/*
 * Holds one behaviour summary: an enabled flag, student, school, point total, three date strings
 * and a list of entries. The scalar fields are fixed by the constructor. The entry list starts
 * empty and is filled by the JSON converter through getDetails. The whole object is serializable,
 * so it can be cached and sent in an intent extra.
 */
package com.zalletor.sga.behaviour;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class BehaviourOutputModel implements Serializable {

    /**
     * Java serialization compares this value when reading; changing it makes instances written
     * earlier unreadable.
     */
    private static final long serialVersionUID = -7127324318429343000L;

    public static final Companion Companion = new Companion(null);

    /**
     * False makes the fragment show its disabled layout instead of the list.
     */
    private final boolean isEnabled;
    @NonNull
    private final String studentName;
    @NonNull
    private final String schoolName;
    @NonNull
    private final String totalPoints;
    @NonNull
    private final String mostRecentDataDateTime;
    @NonNull
    private final String dateRangeStart;
    @NonNull
    private final String dateRangeEnd;
    /**
     * The field is final, but the list itself can change; it is the only part of the model altered
     * after construction.
     */
    @NonNull
    private final List<BehaviourOverviewDetailsModel> details;

    public BehaviourOutputModel(boolean isEnabled,
                                @NonNull String studentName,
                                @NonNull String schoolName,
                                @NonNull String totalPoints,
                                @NonNull String mostRecentDataDateTime,
                                @NonNull String dateRangeStart,
                                @NonNull String dateRangeEnd) {
        super();
        this.isEnabled = isEnabled;
        this.studentName = studentName;
        this.schoolName = schoolName;
        this.totalPoints = totalPoints;
        this.mostRecentDataDateTime = mostRecentDataDateTime;
        this.dateRangeStart = dateRangeStart;
        this.dateRangeEnd = dateRangeEnd;
        // Always starts empty; entries are added afterwards through getDetails.
        this.details = new ArrayList<>();
    }

    @NonNull
    public String getDateRangeEnd() {
        return dateRangeEnd;
    }

    @NonNull
    public String getDateRangeStart() {
        return dateRangeStart;
    }

    @NonNull
    public List<BehaviourOverviewDetailsModel> getDetails() {
        return details;
    }

    @NonNull
    public String getMostRecentDataDateTime() {
        return mostRecentDataDateTime;
    }

    @NonNull
    public String getSchoolName() {
        return schoolName;
    }

    @NonNull
    public String getStudentName() {
        return studentName;
    }

    @NonNull
    public String getTotalPoints() {
        return totalPoints;
    }

    public boolean isEnabled() {
        return isEnabled;
    }


    public static final int $stable = 8;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
