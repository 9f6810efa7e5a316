/*
 * Builds a PaymentRequestDetailsOutputModel from one JSON object and returns null for a null
 * object. Each key is read through JsonHelpers with a default, so a missing key gives "" for text,
 * false for flags and 0 for numbers; PrePopulateAmount is the only key that defaults to true.
 * Amounts stay as strings, the form in which PaymentRequestDetailsValidator parses them.
 */
package com.zalletor.sga.payments;

import com.zalletor.sga.JsonHelpers;
import com.zalletor.sga.common.IDefineAJsonConverter;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentRequestDetailsJsonConverter implements IDefineAJsonConverter {
    @Override // com.zalletor.sga.common.IDefineAJsonConverter
    public Object convert(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            return null;
        }
        // Arguments are positional and must follow the constructor's 27 parameters in order.
        // "FullUp" fills paymentIsFullUp and "TotalInstalmentAmount" fills
        // reducingBalanceFullAmount. A missing PaymentRequestTypeId gives 0, which matches no
        // PaymentRequestTypes value.
        return new PaymentRequestDetailsOutputModel(JsonHelpers.GetString(jsonObject, "StudentName", ""), JsonHelpers.GetString(jsonObject, "SchoolName", ""), JsonHelpers.GetBool(jsonObject, "UserDefinedAmount", false), JsonHelpers.GetString(jsonObject, "Amount", ""), JsonHelpers.GetString(jsonObject, "Description", ""), JsonHelpers.GetString(jsonObject, "Instalment", ""), JsonHelpers.GetBool(jsonObject, "RequireConsent", false), JsonHelpers.GetBool(jsonObject, "RequiresCommentFromPayer", false), JsonHelpers.GetString(jsonObject, "MinimumPaymentAllowed", ""), JsonHelpers.GetString(jsonObject, "EventDate", ""), JsonHelpers.GetString(jsonObject, "PlacesRemaining", ""), JsonHelpers.GetString(jsonObject, "PaymentDueDate", ""), JsonHelpers.GetString(jsonObject, "AdditionalInformationAndConsentGuidance", ""), JsonHelpers.GetBool(jsonObject, "HasValidMandate", false), JsonHelpers.GetBool(jsonObject, "FullUp", false), JsonHelpers.GetBool(jsonObject, "CanMakeInstantBankTransfer", false), JsonHelpers.GetBool(jsonObject, "PrePopulateAmount", true), JsonHelpers.GetBool(jsonObject, "ReservedSessionsBalanaceIncluded", false), JsonHelpers.GetString(jsonObject, "InstalmentAmount", ""), JsonHelpers.GetInt(jsonObject, "PaymentRequestTypeId", 0), JsonHelpers.GetBool(jsonObject, "ClubSessionBookingEnabled", false), JsonHelpers.GetBool(jsonObject, "BookingWarningEnabled", false), JsonHelpers.GetString(jsonObject, "ClubGroupId", ""), JsonHelpers.GetLong(jsonObject, "SchoolId", 0L).longValue(), JsonHelpers.GetLong(jsonObject, "PaymentRequestId", 0L).longValue(), JsonHelpers.GetInt(jsonObject, "InstalmentNumber", 0), JsonHelpers.GetString(jsonObject, "TotalInstalmentAmount", ""));
    }
}
