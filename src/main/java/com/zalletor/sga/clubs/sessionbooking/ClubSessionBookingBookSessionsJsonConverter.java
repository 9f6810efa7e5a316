/*
 * Turns a session booking JSON response into a ClubBookSessionsOutputModel, reading strings with
 * empty defaults and chaining the booking, error and payment flags so each later flag can be true
 * only when the earlier one is.
 */
package com.zalletor.sga.clubs.sessionbooking;

import com.zalletor.sga.JsonHelpers;
import com.zalletor.sga.common.IDefineAJsonConverter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClubSessionBookingBookSessionsJsonConverter implements IDefineAJsonConverter {
    @Override // com.zalletor.sga.common.IDefineAJsonConverter
    public Object convert(JSONObject jsonObject) throws JSONException {
        // A null response yields null rather than a model, so callers must check before use.
        if (jsonObject == null) {
            return null;
        }
        String memberName = JsonHelpers.GetString(jsonObject, "MemberName", "");
        String memberFullName = JsonHelpers.GetString(jsonObject, "MemberFullName", "");
        String clubName = JsonHelpers.GetString(jsonObject, "ClubName", "");
        String newBalance = JsonHelpers.GetString(jsonObject, "NewBalance", "");
        // ErrorOccured is read with a default of true, so a response without that key is treated
        // as failed.
        boolean allSessionsBooked = JsonHelpers.GetBool(jsonObject, "AllSessionsBooked", false) && !JsonHelpers.GetBool(jsonObject, "ErrorOccured", true);
        boolean displayDynamicPayments = false;
        if (allSessionsBooked && JsonHelpers.GetBool(jsonObject, "DisplayDynamicPayments", false)) {
            displayDynamicPayments = true;
        }
        // Example: AllSessionsBooked true, ErrorOccured false, DisplayDynamicPayments true and
        // PayNowEnabled true give true; clearing any of them gives false.
        boolean payNowEnabled = displayDynamicPayments && JsonHelpers.GetBool(jsonObject, "PayNowEnabled", false);
        boolean payBeforeBooking = JsonHelpers.GetBool(jsonObject, "PayBeforeBooking", false);
        String totalReservedSessionsCost = JsonHelpers.GetString(jsonObject, "TotalReservedSessionsCost", "");
        String reservedSessionsGroupId = JsonHelpers.GetString(jsonObject, "ReservedSessionsGroupId", "");
        String reservedSessionsMemberId = JsonHelpers.GetString(jsonObject, "ReservedSessionsMemberId", "");
        // Unlike the other fields, this key has no default: org.json throws JSONException when it
        // is missing or not an array.
        JSONArray jsonArray = jsonObject.getJSONArray("FailedToBookSessions");
        ArrayList<String> failedToBookSessions = new ArrayList<>();
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            // Each element is stored via toString, so numeric ids become their text form.
            failedToBookSessions.add(jsonArray.get(i).toString());
        }
        return new ClubBookSessionsOutputModel(allSessionsBooked, memberName, memberFullName, clubName, newBalance, failedToBookSessions, displayDynamicPayments, payNowEnabled, payBeforeBooking, totalReservedSessionsCost, reservedSessionsGroupId, reservedSessionsMemberId);
    }
}
