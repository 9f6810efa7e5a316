/*
 * Turns an assessment details JSON object into an AssessmentDetailsOutputModel. Its details list
 * gets one AssessmentDetailsItemModel per Details entry, in array order. Absent string keys fall
 * back to empty strings, IsNew falls back to false, and a null object returns null.
 */
package com.zalletor.sga.assessment;

import com.zalletor.sga.common.IDefineAJsonConverter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AssessmentDetailsJsonConverter implements IDefineAJsonConverter {
    @Override
    public Object convert(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        String studentName = "";
        String identifier = "";
        String subjectTitle = "";
        String marksheetId = "";
        if (json.has("StudentName")) {
            studentName = json.getString("StudentName");
        }
        if (json.has("Identifier")) {
            identifier = json.getString("Identifier");
        }
        if (json.has("AssessmentTitle")) {
            subjectTitle = json.getString("AssessmentTitle");
        }
        if (json.has("MarksheetId")) {
            marksheetId = json.getString("MarksheetId");
        }
        AssessmentDetailsOutputModel assessment = new AssessmentDetailsOutputModel(studentName, identifier, subjectTitle, marksheetId);
        // Unlike every other key, Details is required: getJSONArray throws JSONException when it
        // is missing or not an array, so no model is returned.
        JSONArray assessmentsJsonArray = json.getJSONArray("Details");
        for (int idx = 0; idx<assessmentsJsonArray.length(); ++idx){
            // Each entry must itself be a JSON object, or getJSONObject throws.
            JSONObject assessmentJsonObj = assessmentsJsonArray.getJSONObject(idx);
            String assessmentIdentifier = "";
            String assessmentName = "";
            String markOrComments = "";
            String dateLastSimsUpdate = "";
            boolean isNew = false;
            if (assessmentJsonObj.has("Identifier")){
                assessmentIdentifier = assessmentJsonObj.getString("Identifier");
            }
            if (assessmentJsonObj.has("AssessmentName")){
                assessmentName = assessmentJsonObj.getString("AssessmentName");
            }
            if (assessmentJsonObj.has("MarkOrComments")){
                markOrComments = assessmentJsonObj.getString("MarkOrComments");
            }
            // An absent key leaves an empty string here, which the row factory cannot split at
            // 'T'.
            if (assessmentJsonObj.has("LastUpdateSimms")){
                dateLastSimsUpdate = assessmentJsonObj.getString("LastUpdateSimms");
            }
            if (assessmentJsonObj.has("IsNew")){
                isNew = assessmentJsonObj.getBoolean("IsNew");
            }
            AssessmentDetailsItemModel assessmentItem = new AssessmentDetailsItemModel(isNew, assessmentIdentifier, assessmentName, markOrComments, dateLastSimsUpdate);
            // Items are added in place to the model's mutable list, obtained through its getter.
            assessment.getDetails().add(assessmentItem);
        }
        return assessment;
    }
}
