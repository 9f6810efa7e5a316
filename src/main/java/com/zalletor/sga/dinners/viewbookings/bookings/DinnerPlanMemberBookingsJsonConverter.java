/*
 * Turns the member bookings JSON response into a DinnerPlanMemberBookingsOutputModel. convert
 * reads the header fields, getSections turns each entry of the Months array into one titled group
 * of day bookings, and getMenuChoice builds each day's optional menu choice with its optional
 * label. Optional strings, numbers and flags fall back to defaults through JsonHelpers. Required
 * keys, such as a month's Items and DisplayName or a day's DateString, are read with org.json
 * getters that throw JSONException, which propagates out of convert.
 */
package com.zalletor.sga.dinners.viewbookings.bookings;

import com.zalletor.sga.JsonHelpers;
import com.zalletor.sga.SectionDisplayGroup;
import com.zalletor.sga.SectionItem;
import com.zalletor.sga.common.IDefineAJsonConverter;
import com.zalletor.sga.dinners.Label;
import com.zalletor.sga.dinners.MenuChoice;
import com.zalletor.sga.dinners.viewbookings.DinnerPlanMemberBookingOutputModel;
import com.zalletor.sga.dinners.viewbookings.DinnerPlanMemberBookingsOutputModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DinnerPlanMemberBookingsJsonConverter implements IDefineAJsonConverter {
    /**
     * Returns null when the day has no MenuChoice key; the row then shows an empty description and
     * no label.
     */
    private MenuChoice getMenuChoice(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("MenuChoice") == false)
            return null;

        JSONObject menuChoiceObject = (JSONObject) jsonObject.get("MenuChoice");
        // Id is required, so getLong throws JSONException when it is missing or not numeric, while
        // the description defaults to empty and the charge to zero.
        long menuChoiceId = menuChoiceObject.getLong("Id");
        String menuChoiceDescription = JsonHelpers.GetString(menuChoiceObject, "Description", "");
        double menuChoiceCharge = JsonHelpers.GetDouble(menuChoiceObject, "Charge", 0D);
        Label label = null;

        // A Label key set to JSON null is treated like a missing one, leaving the label null; a
        // present label gets empty name and hex strings for missing fields.
        if (menuChoiceObject.has("Label") && !menuChoiceObject.isNull("Label")) {
            JSONObject labelObject = menuChoiceObject.getJSONObject("Label");
            String labelName = JsonHelpers.GetString(labelObject, "Name", "");
            String labelHex = JsonHelpers.GetString(labelObject, "Hex", "");
            label = new Label(labelName, labelHex);
        }

        return new MenuChoice(menuChoiceId, menuChoiceDescription, menuChoiceCharge, label);
    }

    private List<SectionDisplayGroup> getSections(JSONObject json) throws JSONException {
        ArrayList<SectionDisplayGroup> sectionDisplayGroups = new ArrayList<SectionDisplayGroup>();

        JSONArray monthsArray = JsonHelpers.GetJSONArray(json, "Months");

        // Months are kept in array order, each becoming one group titled by its DisplayName.
        for (int i = 0; i < monthsArray.length(); i++) {
            // Get this month
            JSONObject jsonMonth = (JSONObject) monthsArray.get(i);
            // Get all the days we need in this month
            JSONArray jsonDays = jsonMonth.getJSONArray("Items");
            String monthString = jsonMonth.getString("DisplayName");
            // Now loop through all the days we have for this month

            ArrayList<SectionItem> sectionItemBookings = new ArrayList<SectionItem>();
            // Days keep the order of the month's Items array, and each becomes one booking model
            // holding its date string and possibly null menu choice.
            for (int j = 0; j < jsonDays.length(); j++) {
                JSONObject jsonDetail = (JSONObject) jsonDays.get(j);
                String dateString = jsonDetail.getString("DateString");
                MenuChoice menuChoice = getMenuChoice(jsonDetail);
                sectionItemBookings.add(new DinnerPlanMemberBookingOutputModel(dateString, menuChoice));
            }

            // A month whose Items array is empty still produces a group, with a title and no
            // items.
            sectionDisplayGroups.add(new SectionDisplayGroup(monthString, sectionItemBookings));
        }
        return sectionDisplayGroups;
    }

    public Object convert(JSONObject jsonObject) throws JSONException {
        // A null input yields null rather than an empty model.
        if (jsonObject == null) {
            return null;
        }
        DinnerPlanMemberBookingsOutputModel memberBookingsOutputModel = new DinnerPlanMemberBookingsOutputModel();
        // Header strings default to null, not empty, when their keys are absent, and
        // MakeBookingEnabled defaults to false.
        memberBookingsOutputModel.studentName = JsonHelpers.GetString(jsonObject, "Member", null);
        memberBookingsOutputModel.schoolName = JsonHelpers.GetString(jsonObject, "SchoolName", null);
        memberBookingsOutputModel.dinnerPlanName = JsonHelpers.GetString(jsonObject, "DinnerPlanName", null);
        memberBookingsOutputModel.memberForename = JsonHelpers.GetString(jsonObject, "MemberForename", null);
        memberBookingsOutputModel.makeBookingEnabled = JsonHelpers.GetBool(jsonObject, "MakeBookingEnabled", false);
        // Months are parsed last, so a JSONException there discards the header values already
        // read.
        memberBookingsOutputModel.months = getSections(jsonObject);
        return memberBookingsOutputModel;
    }
}
