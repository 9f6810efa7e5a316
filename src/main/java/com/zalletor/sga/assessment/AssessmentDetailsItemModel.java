/*
 * Holds one assessment row as an immutable Serializable record: a new flag, an identifier, a name,
 * mark or comment text, and the raw last-update timestamp string. AssessmentDetailsJsonConverter
 * builds each one from a Details entry, and AssessmentDetailsOutputModel collects them.
 * AssessmentDetailRowFactory reads them to fill rows.
 */
package com.zalletor.sga.assessment;

import java.io.Serializable;

public final class AssessmentDetailsItemModel implements Serializable {
    /**
     * A fixed serialVersionUID keeps previously serialized objects readable after recompiles, as
     * long as the fields stay compatible.
     */
    private static final long serialVersionUID = 982377135709215528L;

    private final String assessmentName;
    /**
     * Kept exactly as received. The row factory expects it to contain a 'T' before the time part.
     */
    private final String dateLastSimsUpdate;
    private final boolean isNew;
    private final String markOrComments;

    public static final int $stable = 0;
    public static final Companion Companion = new Companion();
    private final String identifier;

    public static final class Companion {
        private Companion() {
        }
    }

    public AssessmentDetailsItemModel(boolean isNew, String identifier, String assessmentName, String markOrComments, String dateLastSimsUpdate) {
        this.isNew = isNew;
        this.identifier = identifier;
        this.assessmentName = assessmentName;
        this.markOrComments = markOrComments;
        this.dateLastSimsUpdate = dateLastSimsUpdate;
    }

    public final String getAssessmentName() {
        return this.assessmentName;
    }

    public final String getDateLastSimsUpdate() {
        return this.dateLastSimsUpdate;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final String getMarkOrComments() {
        return this.markOrComments;
    }

    public final boolean isNew() {
        return this.isNew;
    }
}
