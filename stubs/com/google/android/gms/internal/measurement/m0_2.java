// Stand-in for the measurement task that logs an analytics event (renamed m0_2): with collection on,
// the event goes to the Android log (tag FirebaseAnalytics), nowhere else.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.util.Log;

public final class m0_2 implements Runnable {
    private final f0_2 measurement;
    private final String origin;
    private final String name;
    private final Bundle params;
    private final boolean fromApp;

    public m0_2(f0_2 measurement, String origin, String name, Bundle params, boolean fromApp) {
        this.measurement = measurement;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.fromApp = fromApp;
    }

    @Override
    public void run() {
        if (measurement.collectionEnabled) {
            Log.i("FirebaseAnalytics", "Event " + name + ": " + params);
        }
    }
}
