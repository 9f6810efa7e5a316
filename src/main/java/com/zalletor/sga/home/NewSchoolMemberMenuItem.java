/*
 * Serializable holder for one member menu entry: a title, an action of type c_2, extra detail
 * lines and a school name. All are set in the constructor into final fields and read through
 * getters. Java serialization of an instance also needs the action and the list to be serializable
 * when they are non-null.
 */
package com.zalletor.sga.home;

import f6.c_2;

import java.io.Serializable;
import java.util.List;

public final class NewSchoolMemberMenuItem implements Serializable {
    public static final int $stable = 8;
    private final c_2 action;
    private final List<String> extraDetails;
    private final String schoolName;
    private final String title;

    public NewSchoolMemberMenuItem(String title, c_2 action, List<String> extraDetails, String schoolName) {
        this.title = title;
        this.action = action;
        this.extraDetails = extraDetails;
        this.schoolName = schoolName;
    }

    public final c_2 getAction() {
        return this.action;
    }

    public final List<String> getExtraDetails() {
        return this.extraDetails;
    }

    public final String getSchoolName() {
        return this.schoolName;
    }

    public final String getTitle() {
        return this.title;
    }

}
