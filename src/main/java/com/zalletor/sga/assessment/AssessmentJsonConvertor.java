/*
 * Turns one JSON object into an AssessmentOutputModel with one AssessmentOverviewDetailsModel per
 * element of its Details array. Each key except Details is read after a has() check and falls back
 * to a default, so a sparse payload still yields a full model.
 */
package com.zalletor.sga.assessment;

import com.zalletor.sga.common.IDefineAJsonConverter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssessmentJsonConvertor implements IDefineAJsonConverter {

    @Override
    public Object convert(JSONObject source) throws JSONException {
        // A null source gives a null result rather than an empty model, so callers must handle
        // null.
        if (source == null) {
            return null;
        }

        // Fetch the main details to start with
        String studentName = (source.has("StudentName") ? source.getString("StudentName") : "");
        String mostRecentData = (source.has("MostRecentDataDateTime") ? source.getString("MostRecentDataDateTime") : "");
        boolean isEnabled = (source.has("IsEnabled") ? source.getBoolean("IsEnabled") : false);

        // Create the underlying object, and then start to populate
        AssessmentOutputModel returnValue = new AssessmentOutputModel(isEnabled, studentName, mostRecentData);

        // Details is the one key read without a has() check. If it is absent or not an array,
        // getJSONArray throws JSONException out of convert.
        JSONArray detailsArray = source.getJSONArray("Details");
        for (int index = 0; index < detailsArray.length(); ++index) {
            JSONObject detail = detailsArray.getJSONObject(index);

            // Fetch the individual details from each one, checking for existence along the way
            String identifier = detail.has("Identifier") ? detail.getString("Identifier") : "";
            String title = detail.has("AssessmentName") ? detail.getString("AssessmentName") : "";
            int updatedResults = detail.has("UpdatedResults") ? detail.getInt("UpdatedResults") : 0;
            // For example, an element holding only Identifier "x" becomes a detail with that
            // identifier, an empty title, 0 updated results and isNew false.
            boolean isNew = detail.has("IsNew") ? detail.getBoolean("IsNew") : false;

            returnValue.getDetails().add(new AssessmentOverviewDetailsModel(isNew, identifier, title, updatedResults));
        }
        return returnValue;
    }
}
