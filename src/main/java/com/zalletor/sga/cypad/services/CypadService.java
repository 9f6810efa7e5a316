/*
 * Starts and confirms a session for a member and school, using two call styles. beginCypadSession
 * wraps the two ids in a CypadMemberDetails and sends it through the client interface built from
 * the injected Retrofit. It then calls back asynchronously with the session or null.
 * getConfirmResult instead configures a WebServiceCall for api/cypad/confirm with a key parameter
 * and its own JSON converter, then executes it. Its outcome travels through the given notification
 * names rather than a return value.
 */
package com.zalletor.sga.cypad.services;

import webapi.Call;
import webapi.Callback;
import webapi.Response;
import webapi.Retrofit;

import android.content.Context;

import com.zalletor.sga.common.WebServiceCall;
import com.zalletor.sga.common.WebServiceCallConfiguration;
import com.zalletor.sga.cypad.jsonconverters.CypadConfirmJsonConverter;
import com.zalletor.sga.cypad.models.CypadMemberDetails;
import com.zalletor.sga.cypad.models.CypadSession;

import functions.Function1;

public final class CypadService {

    private final CypadClient cypadClient;
    private final Context context;

    public CypadService(Retrofit retrofit, Context context) {

        this.context = context;
        // The client is built once here and reused for every request.
        this.cypadClient = retrofit.create(CypadClient.class);
    }

    public void beginCypadSession(long memberId, long schoolId, Function1<? super CypadSession, kotlin.Unit> onCompletion) {

        final CypadMemberDetails cypadMemberDetails = new CypadMemberDetails(memberId, schoolId);
        cypadClient.beginCypadSession(cypadMemberDetails).enqueue(new Callback<CypadSession>() {
            @Override
            public void onFailure(Call<CypadSession> call, Throwable t) {
                // A failure reaches the callback as null, the same value as a missing body, so
                // callers cannot tell the two apart.
                onCompletion.invoke(null);
            }

            @Override
            public void onResponse(Call<CypadSession> call, Response<CypadSession> response) {
                CypadSession payload = response.body() != null ? response.body() : null;
                onCompletion.invoke(payload);
            }
        });
    }

    public void getConfirmResult(final String key, final String successNotification, final String failureNotification) throws org.json.JSONException {

        final WebServiceCallConfiguration wsc = new WebServiceCallConfiguration(context, "api/cypad/confirm", successNotification, failureNotification);
        wsc.getCallParams().put("key", key);
        wsc.setJsonConvertor(new CypadConfirmJsonConverter());
        WebServiceCall confirmCall = new WebServiceCall(wsc);
        confirmCall.execute((Void) null);
    }
}
