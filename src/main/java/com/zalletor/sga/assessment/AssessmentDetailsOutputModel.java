/*
 * Holds one student's assessment details as a Serializable object: student name, identifier,
 * assessment title, marksheet id and an ordered list of item models. The converter fills the list
 * after construction. The fragment gets the whole object from the encrypted cache or from
 * broadcasts and renders it.
 */
package com.zalletor.sga.assessment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class AssessmentDetailsOutputModel implements Serializable {
    private static final long serialVersionUID = 562446436492023956L;

    private final String assessmentTitle;
    /**
     * The reference is final, but the list itself is mutable and exposed directly by getDetails,
     * so callers add items in place.
     */
    private final List<AssessmentDetailsItemModel> details;
    private final String identifier;

    public static final int $stable = 8;
    public static final Companion Companion = new Companion();
    private final String marksheetId;
    private final String studentName;

    public static final class Companion {
        private Companion() {
        }
    }

    public final String getAssessmentTitle() {
        return this.assessmentTitle;
    }

    public final List<AssessmentDetailsItemModel> getDetails() {
        return this.details;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final String getMarksheetId() {
        return this.marksheetId;
    }

    public final String getStudentName() {
        return this.studentName;
    }

    public AssessmentDetailsOutputModel(String studentName, String identifier, String assessmentTitle, String marksheetId) {
        this.studentName = studentName;
        this.identifier = identifier;
        this.assessmentTitle = assessmentTitle;
        this.marksheetId = marksheetId;
        // The list starts empty. An ArrayList is serializable, so its items are written out along
        // with the model.
        this.details = new ArrayList();
    }
}
