/*
 * Turns the sessions-to-book JSON response into a DinnerPlanMakeBookingsModel. convert reads the
 * header strings, then the top-level MenuChoices list, then the Months list; each month holds
 * sessions, and each session lists the menu choice ids it allows. Required keys are read with
 * throwing getters, so a missing one fails the whole conversion with a JSONException. Optional
 * values are read through JsonHelpers with defaults.
 */
package com.zalletor.sga.dinners.makebookings;

import com.zalletor.sga.JsonHelpers;
import com.zalletor.sga.SectionDisplayGroup;
import com.zalletor.sga.SectionItem;
import com.zalletor.sga.common.IDefineAJsonConverter;
import com.zalletor.sga.dinners.Label;
import com.zalletor.sga.dinners.MenuChoice;
import com.zalletor.sga.dinners.makebookings.sessions.DinnerPlanSessionDetailsModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DinnerPlanMakeBookingsJsonConverter implements IDefineAJsonConverter {
    @Override
    public Object convert(JSONObject jsonObject) throws JSONException {

        // A null response gives a null model, not an empty one.
        if(jsonObject == null)
            return null;

        DinnerPlanMakeBookingsModel model = new DinnerPlanMakeBookingsModel();

        // The header strings default to null when a key is absent.
        model.studentName = JsonHelpers.GetString(jsonObject, "Member", null);
        model.schoolName = JsonHelpers.GetString(jsonObject, "SchoolName", null);
        model.dinnerPlanName = JsonHelpers.GetString(jsonObject, "DinnerPlanName", null);
        model.memberForename = JsonHelpers.GetString(jsonObject, "MemberForename", null);
        model.menuChoices = getMenuChoices(jsonObject);
        model.months = getSections(jsonObject);

        return model;
    }

    private List<MenuChoice> getMenuChoices(JSONObject jsonObject) throws JSONException {
        JSONArray jsonMenuChoices = JsonHelpers.GetJSONArray(jsonObject, "MenuChoices");

        List<MenuChoice> menuChoices = new ArrayList<>();

        for (int index = 0; index < jsonMenuChoices.length(); index++) {
            JSONObject jsonMenuChoice = jsonMenuChoices.getJSONObject(index);
            // Id is required; Description and Charge default to an empty string and 0.0.
            long id = jsonMenuChoice.getLong("Id");
            String description = JsonHelpers.GetString(jsonMenuChoice, "Description", "");
            double charge = JsonHelpers.GetDouble(jsonMenuChoice, "Charge", 0.0);
            Label label = null;
            // A label is built only when the key is present and not JSON null; otherwise the menu
            // choice has a null label.
            if (jsonMenuChoice.has("Label") && !jsonMenuChoice.isNull("Label")) {
                JSONObject jsonLabel = jsonMenuChoice.getJSONObject("Label");
                String labelName = JsonHelpers.GetString(jsonLabel, "Name", "");
                String labelHex = JsonHelpers.GetString(jsonLabel, "Hex", "");
                label = new Label(labelName, labelHex);
            }
            menuChoices.add(new MenuChoice(id, description, charge, label));
        }

        return menuChoices;
    }

    private List<SectionDisplayGroup> getSections(JSONObject jsonObject) throws JSONException {
        List<SectionDisplayGroup> months = new ArrayList<>();
        JSONArray jsonMonths = JsonHelpers.GetJSONArray(jsonObject, "Months");

        // Each month needs Items and DisplayName. Each session needs Id, DateString and
        // MenuChoices. ChargeRate defaults to 1.0, which confirmBookings treats as the full charge
        // of the chosen menu choice.
        for (int index = 0; index < jsonMonths.length(); index++) {
            JSONObject jsonMonth = (JSONObject) jsonMonths.get(index);
            JSONArray jsonSessions = jsonMonth.getJSONArray("Items");
            String title = jsonMonth.getString("DisplayName");

            List<SectionItem> sessions = new ArrayList<>();
            for (int sessionIndex = 0; sessionIndex < jsonSessions.length(); sessionIndex++) {
                JSONObject jsonSession = (JSONObject) jsonSessions.get(sessionIndex);
                long id = jsonSession.getLong("Id");
                String sessionDate = jsonSession.getString("DateString");
                Double chargeRate = JsonHelpers.GetDouble(jsonSession, "ChargeRate", 1.0);
                JSONArray jsonMenuChoices = jsonSession.getJSONArray("MenuChoices");
                List<Long> menuChoiceIds = new ArrayList<>();
                for (int menuChoiceIndex = 0; menuChoiceIndex < jsonMenuChoices.length(); menuChoiceIndex++) {
                    // Only numbers are stored here; confirmBookings matches them against the ids
                    // of the top-level menu choices.
                    menuChoiceIds.add(jsonMenuChoices.getLong(menuChoiceIndex));
                }
                sessions.add(new DinnerPlanSessionDetailsModel(id, sessionDate, menuChoiceIds, chargeRate));
            }
            months.add(new SectionDisplayGroup(title, sessions));
        }

        return months;
    }
}
