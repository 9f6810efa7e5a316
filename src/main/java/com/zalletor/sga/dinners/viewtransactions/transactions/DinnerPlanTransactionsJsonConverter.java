/*
 * Converts the dinner-plan transactions JSON into a DinnerPlanTransactionsOutputModel. Header
 * fields are read through JsonHelpers with explicit fallbacks. getSections walks the "Months"
 * array and turns each month into a SectionDisplayGroup, titled by its DisplayName, that holds one
 * DinnerPlanTransactionOutputModel per entry in its "Items" array. The months list has the shape
 * DinnerPlanTransactionsListAdapter expects, since it casts group items back to
 * DinnerPlanTransactionOutputModel.
 */
package com.zalletor.sga.dinners.viewtransactions.transactions;

import com.zalletor.sga.JsonHelpers;
import com.zalletor.sga.SectionDisplayGroup;
import com.zalletor.sga.SectionItem;
import com.zalletor.sga.common.IDefineAJsonConverter;
import com.zalletor.sga.dinners.viewtransactions.DinnerPlanTransactionOutputModel;
import com.zalletor.sga.dinners.viewtransactions.DinnerPlanTransactionsOutputModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DinnerPlanTransactionsJsonConverter implements IDefineAJsonConverter {
    /**
     * Months and items keep their JSON array order. Unlike the header, every per-transaction field
     * uses a strict getter, so one missing Amount, DateString, Description, Type or RunningBalance
     * throws JSONException and aborts the whole conversion.
     */
    private List<SectionDisplayGroup> getSections(JSONObject jsonObject) throws JSONException {
        List<SectionDisplayGroup> sections = new ArrayList<SectionDisplayGroup>();
        JSONArray arr = JsonHelpers.GetJSONArray(jsonObject, "Months");

        for (int i = 0; i < arr.length(); i++) {
            // Each element of Months must be a JSON object, otherwise the cast throws
            // ClassCastException.
            JSONObject item = (JSONObject) arr.get(i);
            JSONArray transactions = item.getJSONArray("Items");
            String month = item.getString("DisplayName");

            List<SectionItem> items = new ArrayList<SectionItem>();
            for (int j = 0; j < transactions.length(); j++) {
                JSONObject transaction = (JSONObject) transactions.get(j);

                Double amount = transaction.getDouble("Amount");
                String date = transaction.getString("DateString");
                String description = transaction.getString("Description");
                String type = transaction.getString("Type");
                Double runningBalance = transaction.getDouble("RunningBalance");

                items.add(new DinnerPlanTransactionOutputModel(amount, date, description, type, runningBalance));
            }

            sections.add(new SectionDisplayGroup(month, items));
        }

        return sections;
    }

    @Override
    public Object convert(JSONObject jsonObject) throws JSONException {
        // A null input returns null rather than an empty model, so callers must check for null.
        if (jsonObject == null) {
            return null;
        } else {
            var data = new DinnerPlanTransactionsOutputModel();
            // The names pass null as their fallback and Balance passes 0.0, whereas the Months
            // array is read without a fallback argument.
            data.studentName = JsonHelpers.GetString(jsonObject, "Member", null);
            data.schoolName = JsonHelpers.GetString(jsonObject, "SchoolName", null);
            data.dinnerPlanName = JsonHelpers.GetString(jsonObject, "DinnerPlanName", null);
            data.balance = JsonHelpers.GetDouble(jsonObject, "Balance", 0.0);
            data.months = getSections(jsonObject);

            return data;
        }
    }
}
