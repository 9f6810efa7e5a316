/*
 * Builds an AchievementOutputModel from a JSON object. Header fields are read first, missing
 * string keys default to "" and a missing IsEnabled defaults to false. Each element of the
 * "Details" array then becomes an AchievementOverviewDetailsOutputModel appended, in array order,
 * to the model's own details list.
 */
package com.zalletor.sga.achievements;

import com.zalletor.sga.common.IDefineAJsonConverter;

import c2.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AchievementJsonConvertor implements IDefineAJsonConverter {
    public AchievementJsonConvertor() {
    }

    @Override
    public Object convert(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null) {
            return null;
        } else {
            String ss = jsonObject.has("StudentName") ? jsonObject.getString("StudentName") : "";
            String school = jsonObject.has("SchoolName") ? jsonObject.getString("SchoolName") : "";
            String tp = jsonObject.has("TotalPoints") ? jsonObject.getString("TotalPoints") : "";
            String dt = jsonObject.has("MostRecentDataDateTime") ? jsonObject.getString("MostRecentDataDateTime") : "";
            String ds = jsonObject.has("DateRangeStart") ? jsonObject.getString("DateRangeStart") : "";
            String de = jsonObject.has("DateRangeEnd") ? jsonObject.getString("DateRangeEnd") : "";
            // The IsEnabled value becomes the model's first constructor argument, isEnabled.
            boolean isNew = jsonObject.has("IsEnabled") ? jsonObject.getBoolean("IsEnabled") : false;
            AchievementOutputModel achievementOutputModel = new AchievementOutputModel(isNew, ss, school, tp, dt, ds, de);
            // Unlike the other keys, "Details" is read without a has check, so a missing or
            // non-array value throws JSONException and the whole conversion fails.
            JSONArray jsonArray = jsonObject.getJSONArray("Details");
            int i = 0;

            for(int l = jsonArray.length(); i < l; ++i) {
                // getJSONObject throws JSONException if any element is not an object, which aborts
                // the loop and discards the partly filled model.
                JSONObject jArr = jsonArray.getJSONObject(i);
                String identifier = jArr.has("Identifier") ? jArr.getString("Identifier") : "";
                String type = jArr.has("AchievementType") ? jArr.getString("AchievementType") : "";
                String occ = jArr.has("Occurred") ? jArr.getString("Occurred") : "";
                String subj = jArr.has("Subject") ? jArr.getString("Subject") : "";
                String pts = jArr.has("Points") ? jArr.getString("Points") : "";
                boolean b = jArr.has("IsNew") ? jArr.getBoolean("IsNew") : false;
                // getDetails returns the model's own mutable list, so add changes the model
                // directly. The points string is passed to StringUtils.concat with " points", and
                // the detail constructor takes points before subject.
                achievementOutputModel.getDetails().add(new AchievementOverviewDetailsOutputModel(b, identifier, type, occ, StringUtils.concat(pts, " points"), subj));
            }

            return achievementOutputModel;
        }
    }
}
