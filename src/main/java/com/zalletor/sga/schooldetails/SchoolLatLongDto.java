/*
 * A serializable pairing of a school id with its LatLongDTO coordinate, the element type of the
 * list that MapClient's call returns. Both values are fixed at construction.
 */
package com.zalletor.sga.schooldetails;

import java.io.Serializable;

public final class SchoolLatLongDto implements Serializable {
    public static final int $stable = 0;

    private final long schoolId;
    private final LatLongDTO latLong;

    public SchoolLatLongDto(long schoolId, LatLongDTO latLong) {
        this.schoolId = schoolId;
        this.latLong = latLong;
    }

    public final LatLongDTO getLatLong() {
        return latLong;
    }

    public final long getSchoolId() {
        return schoolId;
    }
}
