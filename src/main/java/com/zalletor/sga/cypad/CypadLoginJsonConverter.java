package com.zalletor.sga.cypad;

import android.content.Context;

import com.zalletor.sga.cypad.models.CypadSession;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes a begun Cypad session as the JSON login details that CypadMyBookingsFragment keeps.
 */
public final class CypadLoginJsonConverter {
    private CypadLoginJsonConverter() {
    }

    /**
     * Null fields are left out. The context is not needed for this format.
     */
    public static String convert(CypadSession session, Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("SessionId", session.getSessionId());
            json.put("Token", session.getToken());
            json.put("LastTransactionId", session.getLastTransactionId());
            json.put("BalancePence", session.getBalancePence());
            json.put("PayerBookingUrl", session.getPayerBookingUrl());
            json.put("ParentEmailAddress", session.getParentEmailAddress());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
