/*
 * Posts to the service's logout endpoint on a background thread and closes the response without
 * reading it. The body is b_2.d. The URL is the base from getServiceUrl(false) with "logout"
 * appended directly, and no separator is inserted. Exceptions go to z0_2.w instead of propagating.
 * The task returns false on every path, so its Boolean result carries no outcome.
 */
package com.zalletor.sga.messages;

import C4.G_2;

import I6.A_2;
import I6.y_2;

import J6.b_2;

import M6.h_2;

import android.os.AsyncTask;

import java.io.Closeable;

import androidx.fragment.app.z0_2;

import com.zalletor.sga.SGACommon;

import g6.j;

public final class LogoutTask extends AsyncTask<Void, Void, Boolean> {
    public static final int $stable = 8;

    private final SGACommon sgaInstance;
    private final y_2 okHttpClient;

    public LogoutTask(SGACommon sgaInstance, y_2 okHttpClient) {
        j.f("sgaInstance", sgaInstance);
        j.f("okHttpClient", okHttpClient);

        this.sgaInstance = sgaInstance;
        this.okHttpClient = okHttpClient;
    }

    @Override
    @S5.a_2
    public Boolean doInBackground(Void... params) {
        j.f("p0", params);

        y_2 client = this.okHttpClient;

        try {
            String fullUrl = SGACommon.Companion.getServiceUrl(false) + "logout";

            // No body, just send the logout; the response is ignored
            final A_2 emptyBody = b_2.d;
            final A7.b_2 postReq = new A7.b_2();
            postReq.p(emptyBody);
            postReq.s(fullUrl);
            final G_2 request = postReq.i();

            try (Closeable response = new h_2(client, request).e()) {
                // The response is not read; closing it releases the body and connection
            }
        }
        catch (Exception ex) {
            z0_2.w(ex);
        }

        return false;
    }
}
