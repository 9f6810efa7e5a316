// Stand-in for Google Maps' GoogleMapOptions.
package com.google.android.gms.maps;

public final class GoogleMapOptions {
    private Boolean compassEnabled;

    public GoogleMapOptions() {
    }

    /**
     * Only stored; unlike GoogleMapOptions, this stub has no getter for it.
     */
    public GoogleMapOptions compassEnabled(boolean enabled) {
        compassEnabled = enabled;
        return this;
    }
}
