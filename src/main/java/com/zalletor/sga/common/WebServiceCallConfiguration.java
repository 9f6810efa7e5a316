package com.zalletor.sga.common;

import android.content.Context;

import org.json.JSONObject;

/**
 * Settings for one web service call. Only the context, method and success identifier are required;
 * the rest start at defaults.
 */
public class WebServiceCallConfiguration {

    /**
     * The context to anchor this call.
     */
    private Context context;

    /**
     * The parameters to send with the call.
     */
    private JSONObject callParams;

    /**
     * The timeout for the call.
     */
    private int callTimeOut;

    /**
     * The method to fire at.
     */
    private String urlMethod;

    /**
     * The flag to check for in the JSONResponse to check for success
     */
    private String successMessageIdentifier;

    /**
     * The flag to check for in the JSONResponse to check for failure
     */
    private String failedMessageIdentifier;

    /**
     * The implementation of the class to use when converting the response.
     */
    private IDefineAJsonConverter jsonConvertor;

    public WebServiceCallConfiguration(Context context, String urlMethod,
                                       String successMessageIdentifier) {
        //We need something to tie the call info
        this.context = context;

        //Initialise the call parameters so this can be used easily even if not passing in any parameters.
        callParams = new JSONObject();

        //Default timeout of 10 seconds.
        callTimeOut = 10 * 1000;

        this.urlMethod = urlMethod;
        this.successMessageIdentifier = successMessageIdentifier;
        // The three-argument form falls back to "message_failed" as the failure identifier.
        failedMessageIdentifier = "message_failed";
    }

    public WebServiceCallConfiguration(Context context, String urlMethod,
                                       String successMessageIdentifier, String failedMessageIdentifier) {
        //We need something to tie the call info
        this.context = context;

        //Initialise the call parameters so this can be used easily even if not passing in any parameters.
        callParams = new JSONObject();

        //Default timeout of 10 seconds.
        callTimeOut = 10 * 1000;

        this.urlMethod = urlMethod;
        this.successMessageIdentifier = successMessageIdentifier;
        this.failedMessageIdentifier = failedMessageIdentifier;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns the stored object, not a copy, so callers can add parameters in place. It is null
     * only if setCallParams(null) was called.
     */
    public JSONObject getCallParams() {
        return callParams;
    }

    public int getCallTimeOut() {
        return callTimeOut;
    }

    public String getUrlMethod() {
        return urlMethod;
    }

    public String getSuccessMessageIdentifier() {
        return successMessageIdentifier;
    }

    public String getFailedMessageIdentifier() {
        return failedMessageIdentifier;
    }

    /**
     * Null until setJsonConvertor is called, since neither constructor sets it.
     */
    public IDefineAJsonConverter getJsonConvertor() {
        return jsonConvertor;
    }

    public void setCallParams(JSONObject callParams) {
        this.callParams = callParams;
    }

    /**
     * Milliseconds, matching the 10 * 1000 default.
     */
    public void setCallTimeOut(int callTimeOut) {
        this.callTimeOut = callTimeOut;
    }

    public void setJsonConvertor(IDefineAJsonConverter jsonConvertor) {
        this.jsonConvertor = jsonConvertor;
    }
}
