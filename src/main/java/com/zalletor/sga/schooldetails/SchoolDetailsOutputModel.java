/*
 * The serializable result of converting school details: an enabled flag, the most recent data
 * timestamp string, and a list of entries. The list starts empty and is filled through the list
 * that getDetails returns, which is the model's own list rather than a copy.
 */
package com.zalletor.sga.schooldetails;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SchoolDetailsOutputModel implements Serializable {
    private static final long serialVersionUID = -5594967461742970864L;
    private final boolean isEnabled;
    private final String mostRecentDataDateTime;
    private final List<SchoolDetailOutputModel> details;

    public SchoolDetailsOutputModel(
            boolean isEnabled, String mostRecentDataDateTime
    ) {
        this.isEnabled = isEnabled;
        this.mostRecentDataDateTime = mostRecentDataDateTime;

        this.details = new ArrayList<SchoolDetailOutputModel>();
    }

    public boolean getIsEnabled() {
        return this.isEnabled;
    }

    public String getMostRecentDataDateTime() {
        return this.mostRecentDataDateTime;
    }

    public List<SchoolDetailOutputModel> getDetails() {
        return this.details;
    }
}
