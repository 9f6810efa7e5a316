/*
 * Success result wrapping an optional JSONObject: detail requests store the full response, and
 * sends store null.
 */
package com.zalletor.sga.messages;

import org.json.JSONObject;

public final class MessagingSuccess implements IResult {
    public static final int $stable = 8;

    // JSON result as returned from request
    private final JSONObject resultJson;

    public MessagingSuccess(JSONObject resultJson) {
        this.resultJson = resultJson;
    }

    public final JSONObject getResultJson() {
        return resultJson;
    }
}
