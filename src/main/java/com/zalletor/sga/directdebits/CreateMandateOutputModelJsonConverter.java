/*
 * Builds a CreateMandateOutputModel from a JSON object's Result and Errors keys; a null object
 * gives null.
 */
package com.zalletor.sga.directdebits;

import com.zalletor.sga.JsonHelpers;
import com.zalletor.sga.common.IDefineAJsonConverter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreateMandateOutputModelJsonConverter implements IDefineAJsonConverter {
    @Override
    public Object convert(JSONObject object) throws JSONException {
        if(object == null)
            return null;
        String result =  JsonHelpers.GetString(object, "Result", "");
        // A missing or JSON-null Errors key gives null here, so the model's errors array is null
        // rather than empty.
        JSONArray errors = !object.isNull("Errors") ? JsonHelpers.GetJSONArray(object, "Errors") : null;
        return new CreateMandateOutputModel(result, errors);
    }
}
