/*
 * Reads an optional string from a JSON object, turning a missing key or the text "null" into Java
 * null.
 */
package com.zalletor.sga.home;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class MenuConverterKt {
    public static final String getStringFromJson(JSONObject json, String name) throws JSONException {
        return (!json.has(name) || Intrinsics.areEqual(json.getString(name), "null")) ? null : json.getString(name);
    }
}
