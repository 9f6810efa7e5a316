/*
 * Builds a PaymentInstantBankTransferMakePaymentResultOutputModel from a JSON payment response. It
 * reads six string keys, each with "" as fallback, plus a list of BasketItemIdentifier taken from
 * the InvalidBasketItems array; a null object gives null.
 */
package com.zalletor.sga.directdebits;

import com.zalletor.sga.JsonHelpers;
import com.zalletor.sga.common.IDefineAJsonConverter;
import com.zalletor.sga.payments.BasketItemIdentifier;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentInstantBankTransferMakePaymentJsonConverter implements IDefineAJsonConverter {
    @Override
    public Object convert(JSONObject object) throws JSONException {
        if(object == null)
            return null;
        ArrayList<BasketItemIdentifier> invalidBasketItems = new ArrayList<>();
        // The list stays empty, never null, when the key is absent or JSON null.
        if(object.has("InvalidBasketItems") && !object.isNull("InvalidBasketItems")) {
            JSONArray basketItems = object.getJSONArray("InvalidBasketItems");
            for(int i=0; i<basketItems.length(); i++){
                // Each element must hold Identifier and PaymentRequestMemberId; getString throws
                // JSONException when one is missing, which ends the whole conversion.
                invalidBasketItems.add(new BasketItemIdentifier(basketItems.getJSONObject(i).getString("Identifier"), basketItems.getJSONObject(i).getString("PaymentRequestMemberId")));
            }
        }
        // EmailAddress comes second to match the constructor's status, email, date order.
        return new PaymentInstantBankTransferMakePaymentResultOutputModel(
                JsonHelpers.GetString(object, "Status", ""),
                JsonHelpers.GetString(object, "EmailAddress", ""),
                JsonHelpers.GetString(object, "PaymentDate", ""),
                JsonHelpers.GetString(object, "BankInformation", ""),
                JsonHelpers.GetString(object, "PaymentAmount", ""),
                JsonHelpers.GetString(object, "Reference", ""),
                invalidBasketItems
        );
    }
}
