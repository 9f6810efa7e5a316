/*
 * Turns the school-details API object into a SchoolDetailsOutputModel. It reads
 * MostRecentDataDateTime, then walks the Details array and appends one SchoolDetailOutputModel for
 * each element. Missing keys fall back to false or an empty string, but a missing Details array or
 * an element that is not an object throws JSONException.
 */
package com.zalletor.sga.schooldetails;

import com.zalletor.sga.common.IDefineAJsonConverter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SchoolDetailsJsonConverter implements IDefineAJsonConverter {
    @Override
    public Object convert(JSONObject apiResult) throws JSONException {
        // A null input returns null rather than an empty model, so callers must check for it.
        if (apiResult == null) {
            return null;
        }

        String date = "";
        if (apiResult.has("MostRecentDataDateTime")) {
            date = apiResult.getString("MostRecentDataDateTime");
        }

        // The result is always marked enabled, whatever the entries' own IsEnabled values are.
        SchoolDetailsOutputModel schoolDetailsOutputModel = new SchoolDetailsOutputModel(true, date);
        boolean isEnabled;
        String schoolName;
        String websiteUrl;
        String description;
        JSONArray json = apiResult.getJSONArray("Details");

        for (int i = 0; i < json.length(); i++) {
            JSONObject object = json.getJSONObject(i);

            // Each field is reset on every pass so that no entry inherits the previous entry's
            // value. For example, {"SchoolName":"A"} yields enabled false and an empty URL and
            // description.
            isEnabled = false;
            if (object.has("IsEnabled")) {
                isEnabled = object.getBoolean("IsEnabled");
            }

            schoolName = "";
            if (object.has("SchoolName")) {
                schoolName = object.getString("SchoolName");
            }

            websiteUrl = "";
            if (object.has("WebSiteUrl")) {
                websiteUrl = object.getString("WebSiteUrl");
            }

            description = "";
            if (object.has("Description")) {
                description = object.getString("Description");
            }

            SchoolDetailOutputModel schoolDetail = new SchoolDetailOutputModel(
                    isEnabled, schoolName, websiteUrl, description);

            schoolDetailsOutputModel.getDetails().add(schoolDetail);
        }

        return schoolDetailsOutputModel;
    }
}
