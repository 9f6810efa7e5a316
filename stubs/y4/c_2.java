// Stand-in for Firebase Crashlytics (renamed y4.c_2): a() is getInstance(), b(throwable) is
// recordException; hands on to the FirebaseCrashlytics stand-in.
package y4;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class c_2 {
    private static final c_2 INSTANCE = new c_2();

    private c_2() {
    }

    public static c_2 a() {
        return INSTANCE;
    }

    public void b(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
