/*
 * Turns the lunch money details JSON object into a LunchMoneyDetailsOutputModel that includes
 * month-by-month transaction groups. Top-level fields are read one by one, with defaults for
 * absent keys. Each entry of MonthlyDisplayGroups then becomes a SectionDisplayGroup, and each of
 * its Items becomes a TransactionDetailsModel, both kept in array order. A null input yields null
 * rather than a model, so callers must handle that result.
 */
package com.zalletor.sga.lunchmoney;

import com.zalletor.sga.SectionDisplayGroup;
import com.zalletor.sga.SectionItem;
import com.zalletor.sga.common.IDefineAJsonConverter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LunchMoneyDetailsJsonConverter implements IDefineAJsonConverter {
    @Override
    public Object convert(JSONObject data) throws JSONException {
        JSONArray monthsData = null;
        if (data == null) {
            return null;
        }

        String studentName;
        if (data.has("StudentName")) {
            studentName = data.getString("StudentName");
        } else {
            studentName = "";
        }

        long schoolId;
        // An absent SchoolId becomes 0, but a present value that cannot be read as a number throws
        // JSONException to the caller, and mistyped values for the other keys do the same.
        if (data.has("SchoolId")) {
            schoolId = data.getLong("SchoolId");
        } else {
            schoolId = 0L;
        }

        String schoolName;
        if (data.has("SchoolName")) {
            schoolName = data.getString("SchoolName");
        } else {
            schoolName = "";
        }

        String balance;
        if (data.has("LunchMoneyBalance")) {
            balance = data.getString("LunchMoneyBalance");
        } else {
            balance = "";
        }

        String lastUpdated;
        if (data.has("LastUpdated")) {
            lastUpdated = data.getString("LastUpdated");
        } else {
            lastUpdated = "";
        }

        boolean isEnabled;
        // A flag is true only when the key is present and holds true, so IsEnabled, ShowCypadLink
        // and HasValidEmail all default to off when missing.
        if (data.has("IsEnabled") && data.getBoolean("IsEnabled")) {
            isEnabled = true;
        } else {
            isEnabled = false;
        }

        boolean showCypadLink;
        if (data.has("ShowCypadLink") && data.getBoolean("ShowCypadLink")) {
            showCypadLink = true;
        } else {
            showCypadLink = false;
        }

        String cypadBookingUrl;
        if (data.has("CypadBookingUrl")) {
            cypadBookingUrl = data.getString("CypadBookingUrl");
        } else {
            cypadBookingUrl = "";
        }

        boolean hasValidEmail;
        if (data.has("HasValidEmail") && data.getBoolean("HasValidEmail")) {
            hasValidEmail = true;
        } else {
            hasValidEmail = false;
        }

        if (data.has("MonthlyDisplayGroups")) {
            monthsData = data.getJSONArray("MonthlyDisplayGroups");
        }

        ArrayList<SectionDisplayGroup> months = new ArrayList<>();
        // A missing "MonthlyDisplayGroups" leaves the month list empty
        for (int i = 0; monthsData != null && i < monthsData.length(); ++i) {
            // Each month entry must be a JSON object; any other element type makes this cast throw
            // ClassCastException.
            JSONObject month = (JSONObject) monthsData.get(i);
            JSONArray items;
            if (month.has("Items")) {
                items = month.getJSONArray("Items");
            } else {
                // A month without Items still yields a group, with an empty item list, rather than
                // being dropped.
                items = new JSONArray();
            }

            ArrayList<SectionItem> models = new ArrayList<>();
            String displayName;
            if (month.has("DisplayName")) {
                displayName = month.getString("DisplayName");
            } else {
                displayName = "";
            }

            for (int j = 0; j < items.length(); ++j) {
                JSONObject item = (JSONObject) items.get(j);
                String description;
                if (item.has("TransactionDescription")) {
                    description = item.getString("TransactionDescription");
                } else {
                    description = "";
                }

                String type;
                if (item.has("Type")) {
                    type = item.getString("Type");
                } else {
                    type = "";
                }

                String amount;
                if (item.has("Amount")) {
                    amount = item.getString("Amount");
                } else {
                    amount = "";
                }

                String date;
                if (item.has("TransactionDate")) {
                    date = item.getString("TransactionDate");
                } else {
                    date = "";
                }

                // The constructor takes amount, date, description, type, which is not the order
                // the keys are read in, so swapping arguments here would put values into the wrong
                // row fields.
                models.add(new TransactionDetailsModel(amount, date, description, type));
            }

            months.add(new SectionDisplayGroup(displayName, models));
        }

        // Every absent string key has been replaced with "", so the model and its rows never
        // receive null because a key was missing.
        return new LunchMoneyDetailsOutputModel(isEnabled, studentName, schoolId, schoolName, balance, lastUpdated, months, showCypadLink, cypadBookingUrl, hasValidEmail);
    }
}
