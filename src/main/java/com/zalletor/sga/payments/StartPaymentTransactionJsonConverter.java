/*
 * Turns the JSON reply to starting a payment transaction into a
 * StartPaymentTransactionOutputModel. It reads the next URL and status, four capability flags and
 * a list of invalid basket items. Its fallbacks are coded here rather than taken from JsonHelpers.
 */
package com.zalletor.sga.payments;

import com.zalletor.sga.common.IDefineAJsonConverter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StartPaymentTransactionJsonConverter implements IDefineAJsonConverter {
    @Override
    public Object convert(JSONObject object) throws JSONException {
        if (object == null) {
            return null;
        }
        // A missing key and an explicit JSON null both give the empty string.
        String nextUrl = object.has("NextUrl") && !object.isNull("NextUrl") ? object.getString("NextUrl") : "";
        String status = object.has("Status") && !object.isNull("Status") ? object.getString("Status") : "";
        Boolean defaultValue = Boolean.FALSE;
        // The flags only test has, not isNull. A key present with a null value makes getBoolean
        // throw JSONException, while an absent key gives false.
        Boolean canMakeCardPayments = object.has("CanMakeCardPayments") ? Boolean.valueOf(object.getBoolean("CanMakeCardPayments")) : defaultValue;
        Boolean canMakeInstantBankTransfer = object.has("CanMakeInstantBankTransfer") ? Boolean.valueOf(object.getBoolean("CanMakeInstantBankTransfer")) : defaultValue;
        Boolean hasValidMandate = object.has("HasValidMandate") ? Boolean.valueOf(object.getBoolean("HasValidMandate")) : defaultValue;
        Boolean canCreateMandate = object.has("CanCreateMandate") ? Boolean.valueOf(object.getBoolean("CanCreateMandate")) : defaultValue;
        ArrayList<BasketItemIdentifier> invalidBasketItems = new ArrayList<>();
        if (object.has("InvalidBasketItems") && !object.isNull("InvalidBasketItems")) {
            JSONArray items = object.getJSONArray("InvalidBasketItems");
            for (int i = 0; i < items.length(); i++) {
                // Each item needs both Identifier and PaymentRequestMemberId. If either is
                // missing, getString throws and the whole conversion fails.
                invalidBasketItems.add(new BasketItemIdentifier(items.getJSONObject(i).getString("Identifier"), items.getJSONObject(i).getString("PaymentRequestMemberId")));
            }
        }
        return new StartPaymentTransactionOutputModel(nextUrl, status, canMakeCardPayments, canMakeInstantBankTransfer, hasValidMandate, canCreateMandate, invalidBasketItems);
    }
}
