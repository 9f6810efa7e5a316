/*
 * Posts the configured JSON parameters to the service URL plus the configured method on a
 * background thread, and saves a successful response body as a file in the reports folder under
 * the cache directory. doInBackground returns TRUE only after the file is fully written and its
 * absolute path is recorded in fileName; onPostExecute then sends the success intent carrying that
 * path. Failure intents are sent from doInBackground itself, so onPostExecute only logs when the
 * result is FALSE.
 */
package com.zalletor.sga.common;

import A7.b_2;

import C4.G_2;

import I6.A_2;
import I6.D_2;
import I6.y_2;

import M6.h_2;

import Q6.d_2;

import W1.c_2;

import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.zalletor.sga.SGACommon;
import com.zalletor.sga.tabnavigation.MainActivity;

import g6.j;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.util.regex.Pattern;

import o6.f_2;

public final class DownloadPDF extends AsyncTask<Void, Void, Boolean> {
    public static final int $stable = 8;
    private final DownloadPDFConfiguration config;
    private String fileName;
    private final y_2 okHttpClient;
    private boolean modified;
    /**
     * Copied from the configuration in doInBackground so that onPostExecute can name the call in
     * its log lines.
     */
    private String recentUrlMethod;

    public DownloadPDF(DownloadPDFConfiguration config, y_2 okHttpClient) {
        super();
        j.f("config", config);
        j.f("okHttpClient", okHttpClient);
        this.config = config;
        this.okHttpClient = okHttpClient;
    }

    @Override
    @S5.a_2
    public Boolean doInBackground(Void... params) {
        j.f("p0", params);
        try {
            String urlMethod = this.config.getUrlMethod();
            SGACommon.Companion companion = SGACommon.Companion;
            String serviceUrl = companion.getServiceUrl(false);
            this.recentUrlMethod = this.config.getUrlMethod();
            String callParams = this.config.getCallParams().toString();
            j.e("toString(...)", callParams);
            // The request body is the JSON text of the call parameters, sent with the media type
            // from SGACommon.
            A_2 requestBody = d_2.i(callParams, companion.getMEDIA_TYPE());
            b_2 builder = new b_2();
            builder.s(serviceUrl + urlMethod);
            builder.p(requestBody);
            G_2 request = builder.i();
            y_2 okHttpClient = this.okHttpClient;
            okHttpClient.getClass();
            h_2 call = new h_2(okHttpClient, request);
            D_2 response = call.e();
            try {
                int code = response.t;
                // Status 200 saves the file, 409 means the device is no longer registered, and any
                // other code sends the failure intent.
                if (code == 200) {
                    Log.d("Common", "We have received a PDF from the web service");
                    I6.G_2 responseBody = response.w;
                    InputStream inputStream = responseBody != null ? responseBody.d().z() : null;
                    String fileName = getFileName(response);
                    File file = new File(this.config.getContext().getCacheDir(), "reports");
                    // mkdir returns false when the folder already exists, and its result is
                    // ignored; a real failure surfaces when the output stream is opened.
                    file.mkdir();
                    // Keep only the last path segment so the file stays inside the reports folder
                    File outputFile = new File(file, new File(fileName).getName());
                    Log.d("Common", "Starting attempt to write to " + outputFile.getAbsolutePath());
                    FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                    boolean complete = false;
                    try {
                    // Copies the body in 1024-byte chunks; a null body leaves an empty file that
                    // still counts as success.
                    byte[] buffer = new byte[1024];
                    if (inputStream != null) {
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read <= 0) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                    }
                    complete = true;
                    } finally {
                        fileOutputStream.close();
                        // If any read or write throws, the partial file is deleted before the
                        // exception propagates, so no truncated report stays in the cache.
                        if (!complete) {
                            outputFile.delete();
                        }
                    }
                    this.fileName = outputFile.getAbsolutePath();
                    Log.d("Common", "Finished attempt to write to " + outputFile.getAbsolutePath());
                    android.support.v4.media.session.a_2.B(response, null);
                    return Boolean.TRUE;
                }
                if (code != 409) {
                    Log.w("Common", "Http error code " + code);
                    // The Intent action is the configured failure identifier, which
                    // DownloadPDFConfiguration's constructor sets to "message_failed".
                    Intent intent = new Intent(this.config.getFailedMessageIdentifier());
                    c_2.a(this.config.getContext()).c(intent);
                    android.support.v4.media.session.a_2.B(response, null);
                    return Boolean.FALSE;
                }
                Log.w(this.config.getUrlMethod(), "The user is no longer registered, bye!");
                Intent intent = new Intent(MainActivity.UNREGISTERED_DEVICE_TOKEN);
                c_2.a(this.config.getContext()).c(intent);
                android.support.v4.media.session.a_2.B(response, null);
                // Returns FALSE, so onPostExecute sends no success broadcast on this path.
                return Boolean.FALSE;
            } catch (Throwable e) {
                // Any throwable is passed, with the response, to a_2.B before being rethrown, and
                // an Exception then reaches the outer handler.
                android.support.v4.media.session.a_2.B(response, e);
                throw e;
            }
        } catch (Exception e) {
            // Network, I/O and other exceptions all end here: the failure intent is sent and FALSE
            // is returned.
            Intent intent = new Intent(this.config.getFailedMessageIdentifier());
            c_2.a(this.config.getContext()).c(intent);
            e.printStackTrace();
            return Boolean.FALSE;
        }
    }

    private final String getFileName(D_2 response) {
        Pattern pattern = Pattern.compile("^\"|\"$");
        j.e("compile(...)", pattern);
        String disposition = response.v.b("Content-Disposition");
        // Without a Content-Disposition header, or when f_2.h0 reports -1 for "=", the name is
        // "Report.pdf". Otherwise the element at index 1 of f_2.s0's result is taken and one
        // leading and one trailing double quote are stripped, so a quoted "a.pdf" becomes a.pdf.
        return (disposition == null || f_2.h0(disposition.toString(), "=", 0, false, 6) == -1) ? "Report.pdf" : pattern.matcher((CharSequence) f_2.s0(disposition.toString(), new String[]{"="}).get(1)).replaceAll("");
    }

    @Override
    @S5.a_2
    public void onPostExecute(Boolean isSuccess) {
        j.c(isSuccess);
        if (isSuccess.booleanValue()) {
            Log.i("Common", "It succeeded. [" + this.recentUrlMethod + "]");
            Intent intent = new Intent(this.config.getSuccessMessageIdentifier());
            // The extra holds the absolute cache path, not the bare name taken from the header.
            intent.putExtra("fileName", (Serializable) this.fileName);
            c_2.a(this.config.getContext()).c(intent);
            Log.i("Common", "onPostExecute finished. [" + this.recentUrlMethod + "]");
            return;
        }
        Log.e("Common", "Oh, It failed. [" + this.recentUrlMethod + "]");
    }
}
