/*
 * Collects the settings for one PDF download: the context, service method name, success intent
 * identifier, target directory, request parameters, timeout and an optional JSON converter.
 * Context, method, directory and both identifiers are fixed once the object is constructed;
 * parameters, timeout and converter have setters.
 */
package com.zalletor.sga.common;

import android.content.Context;

import java.io.File;

import org.json.JSONObject;

public class DownloadPDFConfiguration {
    private JSONObject callParams;
    private int callTimeOut;
    private Context context;
    private File directory;
    private IDefineAJsonConverter jsonConvertor;
    private String successMessageIdentifier;
    private String failedMessageIdentifier;
    private String urlMethod;

    /**
     * Defaults are an empty JSONObject as parameters, a timeout of 10000, no converter and
     * "message_failed" as the failure identifier; messageIdentifier becomes the success
     * identifier.
     */
    public DownloadPDFConfiguration(Context context, String urlMethod, String messageIdentifier, File directory) {
        this.context = context;
        this.directory = directory;
        this.callParams = new JSONObject();
        this.callTimeOut = 10000;
        this.urlMethod = urlMethod;
        this.successMessageIdentifier = messageIdentifier;
        this.failedMessageIdentifier = "message_failed";
    }

    public JSONObject getCallParams() {
        return callParams;
    }

    public int getCallTimeOut() {
        return callTimeOut;
    }

    public Context getContext() {
        return context;
    }

    public File getDirectory() {
        return directory;
    }

    public String getFailedMessageIdentifier() {
        return failedMessageIdentifier;
    }

    public IDefineAJsonConverter getJsonConvertor() {
        return jsonConvertor;
    }

    public String getSuccessMessageIdentifier() {
        return successMessageIdentifier;
    }

    public String getUrlMethod() {
        return urlMethod;
    }

    /**
     * DownloadPDF sends this object's toString() text as the request body.
     */
    public void setCallParams(JSONObject callParams) {
        this.callParams = callParams;
    }

    public void setCallTimeOut(int time) {
        this.callTimeOut = time;
    }

    public void setJsonConvertor(IDefineAJsonConverter jsonConvertor) {
        this.jsonConvertor = jsonConvertor;
    }
}
