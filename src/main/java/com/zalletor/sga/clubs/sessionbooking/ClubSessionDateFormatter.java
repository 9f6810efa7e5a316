/*
 * Converts a session's SessionDate JSON value into display text. The given SimpleDateFormat parses
 * the raw string, and the result is reformatted as "EEE dd MMM yyyy" in the device's default
 * locale. A missing key, an unparseable value (logged under ClubBookings) or a null parse result
 * each yield null instead of text. The static method forwards to the Companion singleton.
 */
package com.zalletor.sga.clubs.sessionbooking;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClubSessionDateFormatter {

    public static final Companion Companion = new Companion();

    // Static form of the companion's method, for Kotlin callers.
    public static String getFormattedDate(SimpleDateFormat sdf, JSONObject session) throws JSONException {
        return Companion.getFormattedDate(sdf, session);
    }

    public static final int STABLE = 0;

    public static final class Companion {
        private Companion() {
        }

        public final String getFormattedDate(SimpleDateFormat sdf, JSONObject session) throws JSONException {
            if (!session.has("SessionDate")) {
                return null;
            }
            Date sessionDate;
            try {
                String sessionDateString = session.getString("SessionDate");
                sessionDate = sdf.parse(sessionDateString);
            } catch (ParseException e) {
                // Read again here because the string from the try block is out of scope.
                String message = session.getString("SessionDate");
                message = "Sessiondate was invalid: " + message;
                Log.e("ClubBookings", message);
                return null;
            }

            if (sessionDate != null) {
                SimpleDateFormat newSdf = new SimpleDateFormat("EEE dd MMM yyyy", Locale.getDefault());
                return newSdf.format(sessionDate);
            }

            return null;
        }
    }
}
