/*
 * Parses the behaviour web-service response into a BehaviourOutputModel and its list of entries.
 * Summary fields default to "" and IsEnabled defaults to false when absent. Every element of the
 * required Details array becomes a BehaviourOverviewDetailsModel appended to the model's list.
 */
package com.zalletor.sga.behaviour;

import com.zalletor.sga.common.IDefineAJsonConverter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BehaviourJsonConvertor implements IDefineAJsonConverter {

    @Override
    public Object convert(JSONObject json) throws JSONException {
        // A null response gives null, which the fragment treats as "no data yet".
        if (json == null) return null;
        String studentName = (json.has("StudentName")) ? json.getString("StudentName") : "";
        String schoolName = (json.has("SchoolName")) ? json.getString("SchoolName") : "";
        String totalPoints = (json.has("TotalPoints")) ? json.getString("TotalPoints") : "";
        String mostRecentDataDateTime = (json.has("MostRecentDataDateTime"))?json.getString("MostRecentDataDateTime"):"";
        String dateRangeStart = (json.has("DateRangeStart"))?json.getString("DateRangeStart"):"";
        String dateRangeEnd = (json.has("DateRangeEnd"))?json.getString("DateRangeEnd"):"";
        // A missing IsEnabled counts as disabled, so the fragment shows its disabled layout.
        boolean isEnabled = (json.has("IsEnabled"))?json.getBoolean("IsEnabled"):false;

        BehaviourOutputModel behaviourOutputModel = new BehaviourOutputModel(isEnabled, studentName, schoolName, totalPoints, mostRecentDataDateTime, dateRangeStart, dateRangeEnd);

        // Unlike the other keys, Details is not checked with has(); if it is missing, getJSONArray
        // throws JSONException and no model is returned.
        JSONArray detailsArray = json.getJSONArray("Details");

        for (int i = 0; i < detailsArray.length(); i++) {
            JSONObject detailsObject = detailsArray.getJSONObject(i);

            String identifier = (detailsObject.has("Identifier")) ? detailsObject.getString("Identifier") : "";
            String type = (detailsObject.has("BehaviourType")) ? detailsObject.getString("BehaviourType") : "";
            String occurred = (detailsObject.has("Occurred")) ? detailsObject.getString("Occurred") : "";
            String points = (detailsObject.has("Points")) ? detailsObject.getString("Points") : "";
            String subject = (detailsObject.has("Subject")) ? detailsObject.getString("Subject") : "";
            boolean isNew = (detailsObject.has("IsNew"))?detailsObject.getBoolean("IsNew"):false;

            // Adds the " points" suffix: Points "3" becomes "3 points", and a missing Points
            // becomes " points". BehaviourRowFactory splits this text to choose the plural form.
            behaviourOutputModel.getDetails().add(new BehaviourOverviewDetailsModel(isNew, identifier, type, occurred, points + " points", subject));
        }
        return behaviourOutputModel;
    }
}
