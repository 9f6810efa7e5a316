/*
 * A serializable record of one school-detail entry as SchoolDetailsJsonConverter builds it: an
 * enabled flag, a name, a website URL and a description. The fields are set only in the
 * constructor, and the fixed serialVersionUID keeps serialized copies readable as long as the
 * fields stay compatible.
 */
package com.zalletor.sga.schooldetails;

import java.io.Serializable;

public class SchoolDetailOutputModel implements Serializable {
    private static final long serialVersionUID = 2139794546053112938L;
    private boolean isEnabled;
    private String schoolName;
    private String websiteUrl;
    private String description;

    public SchoolDetailOutputModel(boolean isEnabled, String schoolName, String websiteUrl, String description) {
        this.isEnabled = isEnabled;
        this.schoolName = schoolName;
        this.websiteUrl = websiteUrl;
        this.description = description;
    }

    public boolean getIsEnabled() {
        return this.isEnabled;
    }

    public String getSchoolName() {
        return this.schoolName;
    }

    public String getWebsiteUrl() {
        return this.websiteUrl;
    }

    public String getDescription() {
        return this.description;
    }
}
