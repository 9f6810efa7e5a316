// Stand-in for Google Maps' CameraUpdateFactory; like the real one it needs MapsInitializer first.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        if (!MapsInitializer.initialized) {
            throw new NullPointerException("CameraUpdateFactory is not initialized");
        }
        return new CameraUpdate(latLng, zoom);
    }
}
