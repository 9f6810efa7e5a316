/*
 * Builds a RemoteConfig from a JSON object and a time provider, letting JSON errors propagate to
 * the caller.
 */
package app.config;

import org.json.JSONException;
import org.json.JSONObject;

import time.TimeProvider;

public interface ConfigParser {
    RemoteConfig parse(TimeProvider timeProvider, JSONObject json) throws JSONException;
}
