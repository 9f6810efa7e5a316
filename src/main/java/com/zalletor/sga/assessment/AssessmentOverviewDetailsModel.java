/*
 * Holds one assessment row: a new flag, an identifier, a name and a count of updated results. All
 * four are set once in the constructor and only read back through getters.
 */
package com.zalletor.sga.assessment;

import java.io.Serializable;

public class AssessmentOverviewDetailsModel implements Serializable {

    private static final long serialVersionUID = 982377135709215524L;

    private boolean isNew;
    private String marksheetId;
    private String name;
    private int updatedResults;

    public AssessmentOverviewDetailsModel(final boolean isNew, final String identifier,
                                          final String name, final int updatedResults) {
        this.isNew = isNew;
        // The identifier argument is kept as marksheetId, which is what getMarksheetId returns.
        this.marksheetId = identifier;
        this.name = name;
        this.updatedResults = updatedResults;
    }

    public String getAssessmentName() {
        return name;
    }

    public boolean getIsNew() {
        return isNew;
    }

    public String getMarksheetId() {
        return marksheetId;
    }

    public int getUpdatedResults() {
        return updatedResults;
    }
}
