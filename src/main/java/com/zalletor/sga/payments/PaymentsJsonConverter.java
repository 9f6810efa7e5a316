/*
 * Turns a payments overview JSON object into a PaymentsOverviewOutputModel. The top-level student,
 * school, timestamp and flag fields build the model first, and then each entry of the Requests
 * array becomes a PaymentsRequestsHighlightOutputModel appended to the model's own request list.
 * Missing fields fall back to empty strings, false or zero through JsonHelpers. Only the amount
 * text goes through the injected PaymentsLocalisation, which is the only state the converter
 * keeps.
 */
package com.zalletor.sga.payments;

import com.zalletor.sga.JsonHelpers;
import com.zalletor.sga.common.IDefineAJsonConverter;

import g6.j;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentsJsonConverter implements IDefineAJsonConverter {
    public static final int $stable = 8;

    private final PaymentsLocalisation paymentsLocalisation;

    public PaymentsJsonConverter(PaymentsLocalisation paymentsLocalisation) {
        j.f("paymentsLocalisation", paymentsLocalisation);
        this.paymentsLocalisation = paymentsLocalisation;
    }

    @Override
    public Object convert(JSONObject object) throws JSONException {
        // A null input gives a null result rather than an empty model, so callers must handle
        // null.
        if (object == null) {
            return null;
        }
        String studentName = JsonHelpers.GetString(object, "StudentName", "");
        String schoolName = JsonHelpers.GetString(object, "SchoolName", "");
        String mostRecentDataDateTime = JsonHelpers.GetString(object, "MostRecentDataDateTime", "");
        boolean isEnabled = JsonHelpers.GetBool(object, "IsEnabled", false);
        boolean hasInvalidEmail = JsonHelpers.GetBool(object, "HasInvalidEmail", false);
        j.c(mostRecentDataDateTime);
        j.c(studentName);
        j.c(schoolName);
        PaymentsOverviewOutputModel paymentsOverviewOutputModel = new PaymentsOverviewOutputModel(isEnabled, mostRecentDataDateTime, studentName, schoolName, hasInvalidEmail);
        // Requests has no default, unlike the other fields: getJSONArray throws JSONException when
        // the key is absent or not an array, and the whole conversion fails.
        JSONArray requests = object.getJSONArray("Requests");
        int length = requests.length();
        for (int i = 0; i < length; i++) {
            JSONObject request = requests.getJSONObject(i);
            String identifier = JsonHelpers.GetString(request, "Identifier", "");
            String paymentDescription = JsonHelpers.GetString(request, "PaymentDescription", "");
            String instalment = JsonHelpers.GetString(request, "Instalment", "");
            String dueMessage = JsonHelpers.GetString(request, "DueMesssage", "");
            PaymentsLocalisation paymentsLocalisation = this.paymentsLocalisation;
            String amount = JsonHelpers.GetString(request, "Amount", "");
            j.e("GetString(...)", amount);
            // The amount stays display text: getAmountString returns text such as 12.50 unchanged
            // and replaces consent-only text with a localised string.
            String amountString = paymentsLocalisation.getAmountString(amount);
            boolean doNotAllowPaymentUntilEarlierInstalmentPaid = JsonHelpers.GetBool(request, "DoNotAllowPaymentUntilEarlierInstalmentPaid", false);
            Long paymentRequestId = JsonHelpers.GetLong(request, "PaymentRequestId", 0L);
            int instalmentNumber = JsonHelpers.GetInt(request, "InstalmentNumber", 0);
            boolean hasReservedSessions = JsonHelpers.GetBool(request, "HasReservedSessions", false);
            // The getter returns the model's live list, so each request lands directly in the
            // model in the same order as the array.
            List<PaymentsRequestsHighlightOutputModel> paymentRequests = paymentsOverviewOutputModel.getPaymentRequests();
            j.c(identifier);
            j.c(paymentDescription);
            j.c(dueMessage);
            j.c(instalment);
            j.c(paymentRequestId);
            // paymentRequestId defaults to 0L when absent and is unboxed here to the primitive the
            // model stores.
            paymentRequests.add(new PaymentsRequestsHighlightOutputModel(identifier, paymentDescription, dueMessage, instalment, amountString, doNotAllowPaymentUntilEarlierInstalmentPaid, instalmentNumber, paymentRequestId.longValue(), hasReservedSessions));
        }
        return paymentsOverviewOutputModel;
    }
}
