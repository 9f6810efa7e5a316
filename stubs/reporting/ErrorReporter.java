// Stand-in for Firebase Crashlytics (renamed reporting.ErrorReporter): there is no crash service
// here, so a recorded exception is written to the log.
package reporting;

import android.util.Log;

public final class ErrorReporter {
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable e) {
        Log.w("ErrorReporter", e);
    }
}
