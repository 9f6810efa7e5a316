/*
 * Builds a PaymentInstantBankTransferConfirmationOutputModel from five string keys and three
 * boolean keys of a JSON object, with "" or false as fallbacks; a null object gives null.
 */
package com.zalletor.sga.directdebits;

import com.zalletor.sga.JsonHelpers;
import com.zalletor.sga.common.IDefineAJsonConverter;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentInstantBankTransferConfirmationJsonConverter implements IDefineAJsonConverter
{

    @Override
    public Object convert(JSONObject object) throws JSONException
    {
        if (object == null) return null;

        // Arguments are positional and five of them are strings, so their order must match the
        // model constructor: bank information, date, for, amount, reference, then the three flags.
        return new PaymentInstantBankTransferConfirmationOutputModel(JsonHelpers.GetString(object, "BankInformation", ""),
                JsonHelpers.GetString(object, "PaymentDate", ""), JsonHelpers.GetString(object, "PaymentFor", ""), JsonHelpers.GetString(object, "PaymentAmount", ""),
                JsonHelpers.GetString(object, "Reference", ""), JsonHelpers.GetBool(object, "CanMakeCardPayments", false),
                JsonHelpers.GetBool(object, "HasValidMandate", false), JsonHelpers.GetBool(object, "CanCreateMandate", false));
    }
}
