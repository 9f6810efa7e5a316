/*
 * Holds one personal-details response: an identifier, a notEnabled flag, the list of school
 * records and the most recent data time kept as an unparsed string. All fields are final and set
 * only through the constructor, so an instance keeps the same references after it is built, though
 * the list is whatever the caller passed. It is Serializable with a fixed serialVersionUID, so
 * serialized forms stay readable across builds as long as the field layout stays compatible.
 */
package com.zalletor.sga.personaldetails;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PersonalDetailsDto implements Serializable {

    public static final Companion Companion = new Companion(null);
    private static final long serialVersionUID = -2397096953696219359L;
    public static final int $stable = 8;

    private final String identifier;
    private final boolean notEnabled;
    private final List<SchoolRecordDto> schoolRecords;
    private final String mostRecentDataDateTime;

    public PersonalDetailsDto(String identifier, boolean notEnabled, List<SchoolRecordDto> schoolRecords, String mostRecentDataDateTime) {
        this.identifier = identifier;
        this.notEnabled = notEnabled;
        this.schoolRecords = schoolRecords;
        this.mostRecentDataDateTime = mostRecentDataDateTime;
    }

    public final String getIdentifier() {
        return this.identifier;
    }

    public final String getMostRecentDataDateTime() {
        return this.mostRecentDataDateTime;
    }

    public final boolean getNotEnabled() {
        return this.notEnabled;
    }

    public final List<SchoolRecordDto> getSchoolRecords() {
        return this.schoolRecords;
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
