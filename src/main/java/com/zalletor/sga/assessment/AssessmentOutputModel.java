/*
 * Holds one student's assessment summary: three values fixed at construction and a details list
 * that starts empty. Whoever holds the model fills the list through getDetails, as the JSON
 * converter does.
 */
package com.zalletor.sga.assessment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AssessmentOutputModel implements Serializable {

    private static final long serialVersionUID = 7127324318429343000L;

	private final boolean isEnabled;
	private final String mostRecentDataDateTime;
	private final String studentName;

    private final List<AssessmentOverviewDetailsModel> details;

    public AssessmentOutputModel(final boolean isEnabled, final String studentName, final String mostRecentDataDateTime) {
    	this.isEnabled = isEnabled;
    	this.mostRecentDataDateTime = mostRecentDataDateTime;
    	this.studentName = studentName;
        this.details = new ArrayList<>();
    }

    /**
     * Returns the live list, not a copy, so items added by the caller change this model.
     */
    public List<AssessmentOverviewDetailsModel> getDetails() {
    	return details;
    }

    public boolean getIsEnabled() {
    	return this.isEnabled;
    }

    public String getMostRecentDataDateTime() {
    	return this.mostRecentDataDateTime;
    }

    public String getStudentName() {
    	return this.studentName;
    }
}
