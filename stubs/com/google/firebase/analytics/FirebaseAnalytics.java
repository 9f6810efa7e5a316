// Stand-in for Firebase Analytics: nothing is sent anywhere; logged events go to the Android log
// through the measurement stand-in in field a.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.m0_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final f0_2 a;

    private FirebaseAnalytics(f0_2 measurement) {
        this.a = measurement;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new f0_2());
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        a.e(new m0_2(a, null, name, params, false));
    }
}
