/*
 * Holds one student's details at a school as an immutable item of the personal details list: the
 * school name and ID, member ID, contact name, medical conditions and relationships as plain
 * strings. The school ID and name are exposed through the IPersonalDetailsItem methods.
 */
package com.zalletor.sga.personaldetails;

import g6.j;

import java.util.List;

public final class StudentDetails implements IPersonalDetailsItem {
    public static final int $stable = 8;

    private final String contactName;

    private final String medicalConditions;
    private final long memberID;

    private final List<String> relationships;
    private final long schoolID;

    private final String schoolName;

    public StudentDetails(String schoolName, long schoolID, long memberID, String contactName, String medicalConditions, List<String> relationships) {
        j.f("schoolName", schoolName);
        j.f("relationships", relationships);
        this.schoolName = schoolName;
        this.schoolID = schoolID;
        this.memberID = memberID;
        this.contactName = contactName;
        this.medicalConditions = medicalConditions;
        // The relationships list is kept by reference, so changes the caller makes to it
        // afterwards are visible through getRelationships.
        this.relationships = relationships;
    }

    public final String getContactName() {
        return this.contactName;
    }

    public final String getMedicalConditions() {
        return this.medicalConditions;
    }

    public final long getMemberID() {
        return this.memberID;
    }

    public final List<String> getRelationships() {
        return this.relationships;
    }

    @Override
    public long getSchoolID() {
        return this.schoolID;
    }

    @Override
    public String getSchoolName() {
        return this.schoolName;
    }
}
