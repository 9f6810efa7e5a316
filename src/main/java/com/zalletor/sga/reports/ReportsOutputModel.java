/*
 * Holds one parsed reports response. The enabled flag and student name are fixed at construction,
 * while the details list starts empty and is filled afterwards through getDetails.
 */
package com.zalletor.sga.reports;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ReportsOutputModel implements Serializable {
    private static final long serialVersionUID = -7127324318429343000L;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    private final boolean isEnabled;

    private final String studentName;

    /**
     * getDetails hands out this list itself, not a copy, so callers such as ReportsJsonConvertor
     * add to it and share its contents.
     */
    private final List<ReportsOverviewDetailsModel> details;

    public List<ReportsOverviewDetailsModel> getDetails() {
        return details;
    }

    public String getStudentName() {
        return studentName;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public ReportsOutputModel(boolean isEnabled, String studentName) {
        this.isEnabled = isEnabled;
        this.studentName = studentName;
        details = new ArrayList<>();
    }
}
