package com.zalletor.sga.schooldetails;

import java.io.Serializable;

/**
 * Coordinates as sent by api/get-latlongs ({"Latitude":double,"Longitude":double}); cached with
 * LatLongCache, so it is Serializable.
 */
public final class LatLongDTO implements Serializable {
    private static final long serialVersionUID = 1L;
    private final double latitude;
    private final double longitude;

    public LatLongDTO(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }
}
