/*
 * Turns the club bookings JSON object into a ClubBookingsOutputModel. Top-level strings and flags
 * are read with defaults, and the available change choices become a list of ClubBookingChoice.
 * Each monthly display group becomes a SectionDisplayGroup holding one ClubBookingDetailsModel per
 * item. Missing keys fall back to an empty string, false, -1 or an empty array, so partial
 * payloads still convert. A key that is present but holds the wrong type makes the org.json
 * getters throw JSONException, and an array element that is not an object makes the cast throw
 * ClassCastException.
 */
package com.zalletor.sga.clubs.bookings;

import com.zalletor.sga.SectionDisplayGroup;
import com.zalletor.sga.SectionItem;
import com.zalletor.sga.common.IDefineAJsonConverter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ClubBookingsJsonConverter implements IDefineAJsonConverter {
    @Override
    public Object convert(JSONObject jsonObject) throws JSONException {
        // A null input yields null rather than an exception, so callers must check the result
        // before casting it.
        if (jsonObject == null) {
            return null;
        }
        String studentName = jsonObject.has("StudentName") ? jsonObject.getString("StudentName") : "";
        String schoolName = jsonObject.has("SchoolName") ? jsonObject.getString("SchoolName") : "";
        String clubName = jsonObject.has("ClubName") ? jsonObject.getString("ClubName") : "";
        String firstName = jsonObject.has("Firstname") ? jsonObject.getString("Firstname") : "";
        // A flag is true only when the key exists and its value reads as true; an absent key
        // counts as false.
        boolean isEnabled = jsonObject.has("IsEnabled") && jsonObject.getBoolean("IsEnabled");
        boolean makeBookingAvailable = jsonObject.has("MakeBookingAvailable") && jsonObject.getBoolean("MakeBookingAvailable");
        boolean canViewSessions = jsonObject.has("CanViewSessions") && jsonObject.getBoolean("CanViewSessions");
        boolean changeAndCancelSettingEnabled = jsonObject.has("ChangeAndCancelSettingEnabled") && jsonObject.getBoolean("ChangeAndCancelSettingEnabled");
        boolean changeBookingEnabled = jsonObject.has("ChangeBookingEnabled") && jsonObject.getBoolean("ChangeBookingEnabled");
        // Choices are added in the order of the JSON array, and an absent key leaves the list
        // empty rather than null.
        JSONArray choicesArray = jsonObject.has("ChangeBookingAvailableChoices") ? jsonObject.getJSONArray("ChangeBookingAvailableChoices") : new JSONArray();
        ArrayList<ClubBookingChoice> bookingChoices = new ArrayList<>();
        int i = 0;
        while (i < choicesArray.length()) {
            JSONObject choiceObject = (JSONObject) choicesArray.get(i);
            String choiceId = choiceObject.has("BookingChoiceId") ? choiceObject.getString("BookingChoiceId") : "";
            // A missing Charge becomes -1.0 and a missing id an empty string, so each choice is
            // still built even when it is incomplete.
            double charge = choiceObject.has("Charge") ? choiceObject.getDouble("Charge") : -1.0d;
            String amountFormatted = choiceObject.has("AmountFormatted") ? choiceObject.getString("AmountFormatted") : "";
            String choiceDescription = choiceObject.has("Description") ? choiceObject.getString("Description") : "";
            bookingChoices.add(new ClubBookingChoice(choiceId, charge, amountFormatted, choiceDescription));
            i++;
        }
        // Months keep their order in the payload, and so do the items within each month, so the
        // display order is exactly as received.
        JSONArray monthsArray = jsonObject.has("MonthlyDisplayGroups") ? jsonObject.getJSONArray("MonthlyDisplayGroups") : new JSONArray();
        ArrayList<SectionDisplayGroup> months = new ArrayList<>();
        for (int monthIndex = 0; monthIndex < monthsArray.length(); monthIndex++) {
            JSONObject monthObject = (JSONObject) monthsArray.get(monthIndex);
            JSONArray itemsArray = monthObject.has("Items") ? monthObject.getJSONArray("Items") : new JSONArray();
            ArrayList<SectionItem> items = new ArrayList<>();
            // A missing DisplayName gives an empty header title for that group.
            String displayName = monthObject.has("DisplayName") ? monthObject.getString("DisplayName") : "";
            int itemIndex = 0;
            while (itemIndex < itemsArray.length()) {
                JSONObject itemObject = (JSONObject) itemsArray.get(itemIndex);
                String description = itemObject.has("Description") ? itemObject.getString("Description") : "";
                String amount = itemObject.has("Amount") ? itemObject.getString("Amount") : "";
                String date = itemObject.has("Date") ? itemObject.getString("Date") : "";
                String bookingChoiceId = itemObject.has("BookingChoiceId") ? itemObject.getString("BookingChoiceId") : "";
                // A missing SessionId becomes -1, and the amend flag defaults to false, so an
                // incomplete item cannot be amended.
                long sessionId = itemObject.has("SessionId") ? itemObject.getLong("SessionId") : -1L;
                boolean canAmend = itemObject.has("CanAmend") && itemObject.getBoolean("CanAmend");
                items.add(new ClubBookingDetailsModel(amount, date, description, bookingChoiceId, sessionId, canAmend));
                itemIndex++;
            }
            months.add(new SectionDisplayGroup(displayName, items));
        }
        // Arguments are positional: MakeBookingAvailable is passed in the makeBookingEnabled slot,
        // and the order must match ClubBookingsOutputModel's constructor exactly.
        return new ClubBookingsOutputModel(isEnabled, studentName, schoolName, clubName, firstName, months, makeBookingAvailable, canViewSessions, changeAndCancelSettingEnabled, changeBookingEnabled, bookingChoices);
    }
}
