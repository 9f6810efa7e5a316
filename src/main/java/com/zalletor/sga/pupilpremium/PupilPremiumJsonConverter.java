/*
 * Builds a PupilPremiumOutputModel from the "AlreadyAnswered" and "AutoQualifying" booleans of a
 * JSON object; an absent key counts as false, and a null object gives null.
 */
package com.zalletor.sga.pupilpremium;

import com.zalletor.sga.common.IDefineAJsonConverter;

import org.json.JSONException;
import org.json.JSONObject;

public class PupilPremiumJsonConverter implements IDefineAJsonConverter {

    private PupilPremiumOutputModel pupilPremiumResponse;

    @Override
    public Object convert(JSONObject json) throws JSONException {

        // Null input returns null and leaves the pupilPremiumResponse field as it was.
        if (json == null) return null;

        boolean alreadyAnswered = false;
        boolean autoQualifying = false;

        if (json.has("AlreadyAnswered"))
        {
            // getBoolean also accepts the strings "true" and "false"; any other value throws a
            // JSONException to the caller.
            alreadyAnswered = json.getBoolean("AlreadyAnswered");
        }

        if (json.has("AutoQualifying"))
        {
            autoQualifying = json.getBoolean("AutoQualifying");
        }

        this.pupilPremiumResponse = new PupilPremiumOutputModel(alreadyAnswered, autoQualifying);

        return this.pupilPremiumResponse;
    }
}
