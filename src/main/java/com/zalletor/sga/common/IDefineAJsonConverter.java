package com.zalletor.sga.common;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Held on DownloadPDFConfiguration, which only stores and returns it.
 */
public interface IDefineAJsonConverter {

    /**
     * Converts a JSON object into another object.
     *
     * @param jsonObject the jsonobject to convert
     * @return Converted objects
     * @throws JSONException when something goes wrong in converting
     */
    Object convert(JSONObject jsonObject) throws JSONException;
}
