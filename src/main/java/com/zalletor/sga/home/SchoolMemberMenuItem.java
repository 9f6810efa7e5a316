/*
 * Deprecated, serializable holder of a menu entry's title, action string, school name and extra
 * details. All four are set once in the constructor without checks. The getters return the stored
 * references, so callers get back the same List object that was passed in.
 */
package com.zalletor.sga.home;

import java.io.Serializable;
import java.util.List;

@Deprecated
public class SchoolMemberMenuItem implements Serializable {
    private final String title;
    private final String action;
    private final List<ExtraDetail> extraDetails;
    private final String schoolName;

    public SchoolMemberMenuItem( String title,
             String action,
                                 List<ExtraDetail> extraDetails,
            String schoolName) {
        this.title = title;
        this.action = action;
        this.extraDetails = extraDetails;
        this.schoolName = schoolName;
    }

    public String getAction() {
        return action;
    }

    public List<ExtraDetail> getExtraDetails() {
        return extraDetails;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public String getTitle() {
        return title;
    }
}
