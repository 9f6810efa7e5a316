/*
 * A serializable holder that pairs a list of SchoolLatLongDto entries with a Date. Both are fixed
 * at construction, and the list is kept exactly as passed, without a copy.
 */
package com.zalletor.sga.schooldetails;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public final class LatLongCache implements Serializable {
    public static final int $stable = 8;

    private final List<SchoolLatLongDto> latLongs;

    private final Date getDate;

    public LatLongCache(Date getDate, List<SchoolLatLongDto> latLongs) {
        this.getDate = getDate;
        this.latLongs = latLongs;
    }

    public final List<SchoolLatLongDto> getLatLongs() {
        return latLongs;
    }

    public final Date getGetDate() {
        return getDate;
    }
}
