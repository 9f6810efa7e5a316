/*
 * Builds a Logger from a provider of FirebaseAnalytics wherever a b_2 is required.
 */
package com.zalletor.sga.simsParent.logging;

import Q5.b_2;

import R5.a_2;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class Logger_Factory implements b_2 {
    private final a_2 firebaseAnalyticsProvider;

    /**
     * Queries the provider on every call and returns a new Logger each time, with nothing cached;
     * the cast throws if the provider yields another type.
     */
    @Override
    public Logger get() {
        return newInstance((FirebaseAnalytics) this.firebaseAnalyticsProvider.get());
    }

    public Logger_Factory(a_2 firebaseAnalyticsProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    }

    public static Logger_Factory create(a_2 firebaseAnalyticsProvider) {
        return new Logger_Factory(firebaseAnalyticsProvider);
    }

    public static Logger newInstance(FirebaseAnalytics firebaseAnalytics) {
        return new Logger(firebaseAnalytics);
    }
}
