/*
 * Reads typed values from an org.json JSONObject, substituting a caller-chosen default when a key
 * is absent, or a new empty array for GetJSONArray.
 */
package com.zalletor.sga;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonHelpers {

    /**
     * Only the absence of a key triggers the default. A key that is present but cannot be read as
     * the requested type makes the org.json getter throw JSONException, and the exception is
     * passed on.
     */
    public static int GetInt(JSONObject jsonObject, String id, int valueIfMissing) throws JSONException {
        return jsonObject.has(id) ? jsonObject.getInt(id) : valueIfMissing;
    }

    public static String GetString(JSONObject jsonObject, String id, String valueIfMissing) throws JSONException {
        return jsonObject.has(id) ? jsonObject.getString(id) : valueIfMissing;
    }

    /**
     * Only GetLong also treats a key holding JSON null as missing. The other getters hand such a
     * key on to the typed getter. The result is boxed, and the default is boxed as well when it is
     * used.
     */
    public static Long GetLong(JSONObject jsonObject, String id, long valueIfMissing) throws JSONException {
        return jsonObject.has(id) && !jsonObject.isNull(id) ? jsonObject.getLong(id) : valueIfMissing;
    }

    public static double GetDouble(JSONObject jsonObject, String id, double valueIfMissing) throws JSONException {
        return jsonObject.has(id) ? jsonObject.getDouble(id) : valueIfMissing;
    }

    /**
     * A missing key returns a new, empty JSONArray that is not attached to jsonObject. Callers can
     * iterate it without a null check, but adding to it does not change the object.
     */
    public static JSONArray GetJSONArray(JSONObject jsonObject, String id) throws JSONException {
        return jsonObject.has(id) ? jsonObject.getJSONArray(id) : new JSONArray();
    }

    public static boolean GetBool(JSONObject jsonObject, String id, boolean valueIfMissing) throws JSONException {
        return jsonObject.has(id) ? jsonObject.getBoolean(id) : valueIfMissing;
    }
}
