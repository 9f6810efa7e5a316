/*
 * Builds the web-service requests for the dinners feature. Each method creates a call
 * configuration from an endpoint path and a broadcast action string, attaches the JSON converter
 * for that response, and puts the member id and dinner plan id into the call parameters. The
 * member-bookings and transactions requests are returned as ScheduledWebCall objects for the
 * caller to run. The session lookup and booking requests are started here at once. The fragment in
 * this document registers receivers for the same action strings it passes in as broadcastEndPoint.
 */
package com.zalletor.sga.dinners;

import android.app.Activity;

import com.zalletor.sga.common.RunnableWebServiceCallConfiguration;
import com.zalletor.sga.common.ScheduledWebCall;
import com.zalletor.sga.common.WebServiceCall;
import com.zalletor.sga.common.WebServiceCallConfiguration;
import com.zalletor.sga.dinners.makebookings.DinnerPlanMakeBookingsJsonConverter;
import com.zalletor.sga.dinners.makebookings.confirmbooking.DinnerPlanConfirmBookingJsonConverter;
import com.zalletor.sga.dinners.makebookings.sessions.DinnerPlanSessionDetailsModel;
import com.zalletor.sga.dinners.viewbookings.bookings.DinnerPlanMemberBookingsJsonConverter;
import com.zalletor.sga.dinners.viewtransactions.transactions.DinnerPlanTransactionsJsonConverter;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DinnersService {
    public static ScheduledWebCall getMemberBookings(Activity activity, String planId, String memberId, String broadcastEndPoint) {
        RunnableWebServiceCallConfiguration callConfig = new RunnableWebServiceCallConfiguration(activity, "dinners/member-bookings", broadcastEndPoint);

        callConfig.setJsonConvertor(new DinnerPlanMemberBookingsJsonConverter());

        // A JSONException from put is only printed, so the call is still built and returned
        // without the parameter that failed.
        try {
            callConfig.getCallParams().put("memberId", memberId);
            callConfig.getCallParams().put("dinnerPlanId", planId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new ScheduledWebCall(callConfig);
    }

    /**
     * Built the same way as getMemberBookings, with a different endpoint and converter, so both
     * requests carry identical parameters.
     */
    public static ScheduledWebCall getTransactions(Activity activity, String planId, String memberId, String broadcastEndPoint) {
        RunnableWebServiceCallConfiguration callConfig = new RunnableWebServiceCallConfiguration(activity, "dinners/transactions", broadcastEndPoint);

        callConfig.setJsonConvertor(new DinnerPlanTransactionsJsonConverter());

        try {
            callConfig.getCallParams().put("memberId", memberId);
            callConfig.getCallParams().put("dinnerPlanId", planId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return new ScheduledWebCall(callConfig);
    }

    /**
     * Unlike the two methods above, this one returns nothing. The caller cannot hold or schedule
     * the call, so its result can only be picked up through the broadcast action.
     */
    public static void getSessions(Activity activity, String planId, String memberId, String broadcastEndPoint) {

        WebServiceCallConfiguration callConfig = new WebServiceCallConfiguration(activity, "dinners/get-sessions-to-book", broadcastEndPoint);
        callConfig.setJsonConvertor(new DinnerPlanMakeBookingsJsonConverter());

        try {
            callConfig.getCallParams().put("memberId", memberId);
            callConfig.getCallParams().put("dinnerPlanId", planId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Starts the call straight away; the single null element satisfies the Void varargs
        // parameter.
        new WebServiceCall(callConfig).execute(new Void[]{null});
    }

    /**
     * Unlike the other methods, this one lets a JSONException reach the caller; the make-bookings
     * fragment catches it and shows an error dialog.
     */
    public static void bookSessions(Activity activity, String planId, String memberId, List<DinnerPlanSessionDetailsModel> sessions, String broadcastEndPoint) throws JSONException {
        WebServiceCallConfiguration callConfig = new WebServiceCallConfiguration(activity, "dinners/book-sessions", broadcastEndPoint);

        callConfig.setJsonConvertor(new DinnerPlanConfirmBookingJsonConverter());
        callConfig.getCallParams().put("memberId", memberId);
        callConfig.getCallParams().put("dinnerPlanId", planId);
        // Each selected session becomes one object of sessionId and menuChoiceId, so two selected
        // sessions give an array of two objects. A null menuChoiceId leaves that key out, because
        // JSONObject.put with a null value removes the name.
        JSONArray selectedArray = new JSONArray();
        for (DinnerPlanSessionDetailsModel session : sessions) {
            JSONObject sessionObject = new JSONObject();
            sessionObject.put("sessionId", session.sessionId);
            sessionObject.put("menuChoiceId", session.menuChoiceId);
            selectedArray.put(sessionObject);
        }
        callConfig.getCallParams().put("selectedSessions", selectedArray);

        new WebServiceCall(callConfig).execute(new Void[]{null});
    }
}
