/*
 * Holds one member's record at one school as an immutable, serializable value: the school name and
 * ID, member ID, contact details, medical conditions, a contact method description, the related
 * contacts and an enabled flag. PersonalDetailsViewModel reads it to build Contact items for the
 * menu.
 */
package com.zalletor.sga.personaldetails;

import g6.e_2;
import g6.j;

import java.io.Serializable;
import java.util.List;

public final class SchoolRecordDto implements Serializable {
    /**
     * Java serialization compares this value when reading, so changing it makes instances
     * serialized with the old value fail to deserialize.
     */
    private static final long serialVersionUID = -2676118243292834868L;

    /**
     * Companion has no members, and its constructor that takes e_2 only delegates to the private
     * no-argument one.
     */
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    private final String address;

    /**
     * This is the only boxed number, so it may be null, while schoolID and memberID are primitives
     * and always hold a value.
     */
    private final Long contactID;

    private final String contactMethodDescription;

    private final String email;

    private final String fullName;

    private final String medicalConditions;
    private final long memberID;

    private final String mobile;

    private final List<ContactDto> relationships;
    private final long schoolID;

    private final String schoolName;
    private final boolean isEnabled;

    public static final class Companion {
        public Companion(e_2 marker) {
            this();
        }

        private Companion() {
        }
    }

    public SchoolRecordDto(boolean isEnabled, String schoolName, String fullName, String address, String email, String mobile, String medicalConditions, List<ContactDto> relationships, Long contactID, long schoolID, long memberID, String contactMethodDescription) {
        j.f("schoolName", schoolName);
        j.f("medicalConditions", medicalConditions);
        j.f("relationships", relationships);
        this.isEnabled = isEnabled;
        this.schoolName = schoolName;
        this.fullName = fullName;
        this.address = address;
        this.email = email;
        this.mobile = mobile;
        this.medicalConditions = medicalConditions;
        // The list is stored as given, not copied, so later changes the caller makes to it show
        // through getRelationships.
        this.relationships = relationships;
        this.contactID = contactID;
        this.schoolID = schoolID;
        this.memberID = memberID;
        this.contactMethodDescription = contactMethodDescription;
    }

    public final String getAddress() {
        return this.address;
    }

    public final Long getContactID() {
        return this.contactID;
    }

    public final String getContactMethodDescription() {
        return this.contactMethodDescription;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final String getMedicalConditions() {
        return this.medicalConditions;
    }

    public final long getMemberID() {
        return this.memberID;
    }

    public final String getMobile() {
        return this.mobile;
    }

    public final List<ContactDto> getRelationships() {
        return this.relationships;
    }

    public final long getSchoolID() {
        return this.schoolID;
    }

    public final String getSchoolName() {
        return this.schoolName;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }
}
