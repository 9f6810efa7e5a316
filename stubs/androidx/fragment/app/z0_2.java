// Stand-in for the renamed static helpers androidx.fragment.app.z0_2 that the app's code calls: a
// caught-exception report, a checked getString, a checked serializable extra, and a failed result
// posted to a live data; and Compose's key-hash update (r).
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

import androidx.lifecycle.MutableLiveData;

public final class z0_2 {
    // The app's failed-result type; this library stand-in never imports the app.
    private static final String FAILURE = "com.zalletor.sga.Failure";

    private z0_2() {
    }

    /** Checks the receiver's arguments and returns the intent's serializable extra under key. */
    public static Serializable h(Context context, String contextName, Intent intent, String intentName,
            String key) {
        if (context == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + contextName);
        }
        if (intent == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + intentName);
        }
        return intent.getSerializableExtra(key);
    }

    /** context.getString(resId), checked to be non-null. */
    public static String k(Context context, int resId, String expression) {
        String value = context.getString(resId);
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return value;
    }

    /** Posts a new failed result to output. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void t(MutableLiveData output) {
        try {
            output.postValue(Class.forName(FAILURE).getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Compose's ComposerImpl key-hash update (apply of SetCompositeKeyHash): the stand-in renderer
     * needs no key hash on its nodes, so nothing is stored.
     */
    public static void r(int keyHash, Object composer, int value, Object setter) {
    }

    /** Reports a caught exception. */
    public static void w(Throwable t) {
        t.printStackTrace();
    }
}
