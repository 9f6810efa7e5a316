/*
 * Turns a reports JSON payload into a ReportsOutputModel. The top-level StudentName and IsEnabled
 * values build the model, then each entry of the Details array becomes a
 * ReportsOverviewDetailsModel appended to the model's own list. Missing optional keys fall back to
 * an empty string or false.
 */
package com.zalletor.sga.reports;

import com.zalletor.sga.common.IDefineAJsonConverter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReportsJsonConvertor implements IDefineAJsonConverter {
    /**
     * Convert a JSON object into a specific custom model.
     *
     * @param payload JSON object received as data payload.
     * @return Custom model containing the payload details.
     **/
    @Override
    public Object convert(JSONObject payload) throws JSONException {
        // A null payload yields null rather than an empty model.
        if (payload == null) {
            return null;
        }
        String studentName = payload.has( "StudentName") ? payload.getString("StudentName") : "";
        boolean isEnabled = payload.has("IsEnabled") && payload.getBoolean("IsEnabled");

        ReportsOutputModel parseReportsOutputModel = new ReportsOutputModel(isEnabled, studentName);
        // Details is required: org.json's getJSONArray throws JSONException when the key is absent
        // or not an array, while an empty array gives a model with no details.
        JSONArray details = payload.getJSONArray("Details");
        for (int index = 0; index < details.length(); index++) {
            JSONObject detailsObject = details.getJSONObject(index);
            String identifier = detailsObject.has("Identifier") ? detailsObject.getString("Identifier") : "";
            String title = detailsObject.has("Title") ? detailsObject.getString("Title") : "";
            String uploadedDate = detailsObject.has("UploadedDate") ? detailsObject.getString("UploadedDate") : "";
            String fileSize = detailsObject.has("FileSize") ? detailsObject.getString("FileSize") : "";
            boolean isNewReport = detailsObject.has("IsNew") && detailsObject.getBoolean("IsNew");
            ReportsOverviewDetailsModel reportsOverviewDetailsModel = new ReportsOverviewDetailsModel(isNewReport, identifier, title, uploadedDate, fileSize);
            // getDetails returns the model's live list, so adding here fills the returned model,
            // with entries kept in array order.
            parseReportsOutputModel.getDetails().add(reportsOverviewDetailsModel);
        }
        return parseReportsOutputModel;
    }
}
