/*
 * Turns one JSON object into an AchievementDetailsOutputModel, reading ten string keys.
 */
package com.zalletor.sga.achievements;

import com.zalletor.sga.common.IDefineAJsonConverter;

import org.json.JSONException;
import org.json.JSONObject;

public class AchievementDetailsJsonConvertor implements IDefineAJsonConverter {

    public AchievementDetailsJsonConvertor() {
    }

    @Override
    public Object convert(JSONObject jsonObject) throws JSONException {
        // A null input yields null rather than an empty model, so callers must check the result.
        if (jsonObject == null) {
            return null;
        } else {
            // A missing key becomes an empty string, never null, which satisfies the model's j.f
            // call on every field.
            String studentName = jsonObject.has("StudentName") ? jsonObject.getString("StudentName") : "";
            String type = jsonObject.has("AchievementType") ? jsonObject.getString("AchievementType") : "";
            String points = jsonObject.has("Points") ? jsonObject.getString("Points") : "";
            String award = jsonObject.has("Award") ? jsonObject.getString("Award") : "";
            String awardDate = jsonObject.has("AwardDate") ? jsonObject.getString("AwardDate") : "";
            String occured = jsonObject.has("Occurred") ? jsonObject.getString("Occurred") : "";
            String comments = jsonObject.has("Comments") ? jsonObject.getString("Comments") : "";
            String subject = jsonObject.has("Subject") ? jsonObject.getString("Subject") : "";
            String recordedBy = jsonObject.has("RecordedBy") ? jsonObject.getString("RecordedBy") : "";
            String lessonInfo = jsonObject.has("LessonInformation") ? jsonObject.getString("LessonInformation") : "";
            // Arguments are positional and several share the String type, so a reorder would not
            // fail to compile and would silently swap fields. The JSON key "Occurred" feeds the
            // parameter named occured.
            return new AchievementDetailsOutputModel(studentName, type, points, award, awardDate, occured, comments, subject, recordedBy, lessonInfo);
        }
    }
}
