/*
 * Sends Firebase Analytics screen_view events for screens. screenViewed attaches an observer to a
 * lifecycle, and each event it receives goes through onScreenLifecycleEvent to handleScreenViewed,
 * which logs only on ON_START. The analytics instance is the only state and is fixed at
 * construction.
 */
package com.zalletor.sga.simsParent.logging;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.firebase.analytics.FirebaseAnalytics;


public class Logger {
    public static final int $stable = 8;
    private final FirebaseAnalytics firebaseAnalytics;

    public Logger(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
    }

    /**
     * Static entry point used by the observer lambda; it only forwards to the private handler.
     */
    public static void onScreenLifecycleEvent(Logger logger, Screen screen, LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        handleScreenViewed(logger, screen, lifecycleOwner, event);
    }

    // Logs a screen_view event each time the screen starts.
    private static final void handleScreenViewed(Logger logger, Screen screen, LifecycleOwner owner, Lifecycle.Event event) {
        // Every other event, such as ON_RESUME or ON_STOP, is ignored.
        if (event == Lifecycle.Event.ON_START) {
            FirebaseAnalytics firebaseAnalytics = logger.firebaseAnalytics;
            // With a null analytics instance nothing is logged and no error is raised.
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                String name = screen.getName();
                bundle.putString("screen_name", name);
                // For Screen.Timetable this gives screen_name Timetable and screen_class
                // TimetableScreen.
                String screenClass = screen.getName() + "Screen";
                bundle.putString("screen_class", screenClass);
                f0_2 measurement = firebaseAnalytics.a;
                measurement.e(new m0_2(measurement, null, "screen_view", bundle, false));
            }
        }
    }

    /**
     * Keep the returned observer to remove it later; if the owner's lifecycle is null it is
     * returned without being registered. The handler receives the owner from each event, not
     * localLifecycleOwner.
     */
    public final LifecycleEventObserver screenViewed(Screen screen, LifecycleOwner localLifecycleOwner) {
        LifecycleEventObserver observer = (owner, event) -> onScreenLifecycleEvent(this, screen, owner, event);
        Lifecycle lifecycle = localLifecycleOwner.getLifecycle();
        if (lifecycle != null) {
            lifecycle.addObserver(observer);
        }
        return observer;
    }
}
