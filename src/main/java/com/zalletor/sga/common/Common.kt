package com.zalletor.sga.common

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Records a caught exception with crash reporting, so it is seen without stopping the app.
 */
fun logException(e: Throwable) {
    FirebaseCrashlytics.getInstance().recordException(e)
}
