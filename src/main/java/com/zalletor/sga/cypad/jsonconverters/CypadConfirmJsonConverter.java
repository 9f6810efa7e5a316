/*
 * Builds a CypadConfirmOutputModel from a JSON object. The integer "Result" field is matched to a
 * CypadTransactionResult, and an optional "BasketItem" object is read field by field into a
 * BasketItem. Each JsonHelpers getter is given a default of -1, "", 0 or 0L. A null input returns
 * null instead of a model.
 */
package com.zalletor.sga.cypad.jsonconverters;

import com.zalletor.sga.JsonHelpers;
import com.zalletor.sga.basket.BasketItem;
import com.zalletor.sga.common.IDefineAJsonConverter;
import com.zalletor.sga.cypad.models.CypadConfirmOutputModel;
import com.zalletor.sga.cypad.models.CypadTransactionResult;

import java.math.BigDecimal;

import org.json.JSONException;
import org.json.JSONObject;

public final class CypadConfirmJsonConverter implements IDefineAJsonConverter {
   public static final int $stable = 0;

   @Override
   public Object convert(JSONObject json) throws JSONException {
      if(json == null) {
         return null;
      } else {
         // The default of -1 is the value of Unknown.
         int varPayerBalanceResult = JsonHelpers.GetInt(json, "Result", -1);
         CypadTransactionResult varResult = CypadTransactionResult.Unknown;

         // Scans every entry. The values are distinct, so at most one entry matches, and a code
         // with no match, such as 7, leaves Unknown.
         for(CypadTransactionResult entry : CypadTransactionResult.values()) {
            if(entry.getValue() == varPayerBalanceResult) {
               varResult = entry;
            }
         }

         BasketItem varBasketItem = null;
         // Both checks are needed because has() is true for an explicit JSON null, and
         // getJSONObject throws on a null value.
         if(json.has("BasketItem") && !json.isNull("BasketItem")) {
            JSONObject basketItemJson = json.getJSONObject("BasketItem");
            String paymentInstalmentId = JsonHelpers.GetString(basketItemJson, "PaymentInstalmentId", "");
            String memberId = JsonHelpers.GetString(basketItemJson, "MemberId", "");
            String paymentName = JsonHelpers.GetString(basketItemJson, "PaymentName", "");
            String memberName = JsonHelpers.GetString(basketItemJson, "MemberName", "");
            int instalmentNumber = JsonHelpers.GetInt(basketItemJson, "InstalmentNumber", 0);
            Long paymentRequestId = JsonHelpers.GetLong(basketItemJson, "PaymentRequestId", 0L);
            String amountText = JsonHelpers.GetString(basketItemJson, "Amount", "");
            // Amount must be a decimal string such as "12.50". The BigDecimal constructor throws
            // NumberFormatException on an empty or non-numeric string.
            BigDecimal amount = new BigDecimal(amountText);
            String comment = JsonHelpers.GetString(basketItemJson, "Comment", "");
            Long schoolId = JsonHelpers.GetLong(basketItemJson, "SchoolId", 0L);
            String schoolName = JsonHelpers.GetString(basketItemJson, "SchoolName", "");
            long lSchoolId = schoolId.longValue();
            long pRequestId = paymentRequestId.longValue();
            // The false flag and the four nulls are not read from the JSON.
            varBasketItem = new BasketItem(paymentName, memberName, paymentInstalmentId, false, amount, memberId, comment, null, null, lSchoolId, pRequestId, instalmentNumber, schoolName, null, null);
         }

         // The basket item stays null when the JSON has no BasketItem or it is null.
         return new CypadConfirmOutputModel(varResult, varBasketItem);
      }
   }
}
