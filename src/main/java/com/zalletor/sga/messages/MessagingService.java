/*
 * Runs three HTTP POST requests on AsyncTask threads. Each request reports its outcome through a
 * G_2 object that is returned to the caller before the work finishes. checkSchoolAcceptsMessages
 * passes a plain boolean. getLatestMessageDetail and sendMessage pass MessagingSuccess or
 * MessagingFailure values derived from the JSON field Result. The detail and send tasks are
 * recorded in mDetailTask and mSendMsg, and each task clears its field in onPostExecute and
 * onCancelled. Every response is handed to a_2.B on both the normal path and the throwing path.
 */
package com.zalletor.sga.messages;

import A7.b_2;

import I6.A_2;
import I6.y_2;

import M6.h_2;

import Q6.d_2;

import android.os.AsyncTask;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.G_2;

import com.zalletor.sga.SGACommon;
import com.zalletor.sga.SGAConversationParty;

import g6.j;

import n5.q_2;

import org.json.JSONObject;

public final class MessagingService {
    public static final int $stable = 8;

    private final y_2 okHttpClient;
    private final SGACommon sgaInstance;

    /**
     * Package-visible; non-null from the start of a detail request until that task completes or is
     * cancelled, and getLatestMessageDetail refuses new requests while it is set.
     */
    AsyncTask<Void, Void, Boolean> mDetailTask;
    /**
     * Assigned when a send starts and cleared by that task's onPostExecute or onCancelled;
     * sendMessage starts a new task regardless of its value.
     */
    private AsyncTask<Void, Void, Boolean> mSendMsg;

    public MessagingService(SGACommon sgaInstance, y_2 okHttpClient) {
        j.f("sgaInstance", sgaInstance);
        j.f("okHttpClient", okHttpClient);

        this.sgaInstance = sgaInstance;
        this.okHttpClient = okHttpClient;
    }

    /**
     * The returned object receives true only when the HTTP call succeeds and the JSON has
     * SchoolAcceptsMessages set to true. An unsuccessful status, an empty body or any exception
     * gives false.
     */
    public final D_2 checkSchoolAcceptsMessages(final long withId) {
        final G_2 deferred = new G_2();

        final class CheckSchoolAcceptsMessagesTask extends AsyncTask<Void, Void, Boolean> {

            private final long withId;
            private final G_2 deferred;

            public CheckSchoolAcceptsMessagesTask(long withId, G_2 deferred) {
                super();
                j.f("this$0", MessagingService.this);
                j.f("$deferred", deferred);
                this.withId = withId;
                this.deferred = deferred;
            }

            @Override
            public Boolean doInBackground(final Void... params) {
                j.f("params", params);

                y_2 client = getOkHttpClient();

                try {
                    // withId becomes the last path segment, so 42 yields the base URL followed by
                    // "can-message/42".
                    String fullUrl = SGACommon.Companion.getServiceUrl(false) + "can-message/" + withId;
                    // The request body is the string form of a new q_2 with nothing added to it.
                    final q_2 jsonWriter = new q_2();
                    final A_2 requestBody = d_2.i(jsonWriter.toString(), SGACommon.Companion.getMEDIA_TYPE());
                    final b_2 postReq = new b_2();
                    postReq.s(fullUrl);
                    postReq.p(requestBody);
                    final C4.G_2 request = postReq.i();
                    I6.D_2 response = new h_2(client, request).e();
                    try {
                        if (response.c()) {
                            final I6.G_2 responseBody = response.w;
                            final String json = responseBody != null ? responseBody.e() : null;
                            final JSONObject json1 = json != null ? new JSONObject(json) : null;
                            // If the key is absent, getBoolean throws JSONException; the outer
                            // catch turns that into false.
                            final boolean flag = json1 != null && json1.getBoolean("SchoolAcceptsMessages");

                            deferred.i(flag);

                        } else {
                            deferred.i(false);
                        }
                    } catch (Throwable th) {
                        // Rethrowing inside try/finally lets a_2.B receive the original throwable
                        // before it propagates to the outer catch.
                        try {
                            throw th;
                        } finally {
                            android.support.v4.media.session.a_2.B(response, th);
                        }
                    }
                    // On the normal path, a_2.B receives null as the throwable.
                    android.support.v4.media.session.a_2.B(response, null);
                } catch (Exception ex) {
                    z0_2.w(ex);
                    deferred.i(false);
                }

                return true;
            }
        }
        // execute uses AsyncTask's default serial executor, so this request queues behind any
        // other task started with execute in the process.
        new CheckSchoolAcceptsMessagesTask(withId, deferred).execute(new Void[0]);
        return deferred;
    }

    /**
     * Requests the conversation changes for withId that follow conversationParty.latestBatchId,
     * and reports them through the returned object.
     */
    public final D_2 getLatestMessageDetail(
            final SGAConversationParty conversationParty, final long withId) {
        final G_2 deferred = new G_2();

        // While an earlier detail task is registered, no request is sent, and the fresh G_2
        // returned here is never given a value by this method.
        if (mDetailTask != null) {
            return deferred;
        }

        final class LatestMessageDetailTask extends AsyncTask<Void, Void, Boolean> {
            private final long withId;
            private final G_2 deferred;
            private final SGAConversationParty conversationParty;
            private final MessagingService service;

            public LatestMessageDetailTask(SGAConversationParty conversationParty, G_2 deferred,
                    MessagingService service, long withId) {
                super();
                j.f("$deferred", deferred);
                j.f("this$0", service);
                this.conversationParty = conversationParty;
                this.deferred = deferred;
                this.service = service;
                this.withId = withId;
            }

            @Override
            public void onCancelled() {
                // Clearing the field on cancel, as well as after completion, lets the next call
                // start a request.
                service.mDetailTask = null;
            }

            @Override
            public Boolean doInBackground(final Void... params) {
                j.f("params", params);

                // A null party is reported as MessagingFailure(1) and no network call is made.
                if (conversationParty == null) {
                    deferred.i(new MessagingFailure(1));
                    return false;
                }

                y_2 client = service.getOkHttpClient();
                final q_2 requestBuilder = new q_2();
                String serviceUrl =
                        c2.a_2.i(SGACommon.Companion.getServiceUrl(true),
                                "DownloadConversationChangesSinceLastRequest");

                try {
                    // Request fields: a fixed device type of 3, the party id, the last batch id
                    // already received, and the device token held by the SGACommon instance.
                    requestBuilder.b(3, "DeviceType");
                    requestBuilder.b(withId, "ConversationWithId");

                    j.c(conversationParty);
                    requestBuilder.b(conversationParty.latestBatchId, "LastConversationBatchId");
                    requestBuilder.d("DeviceToken", service.getSgaInstance().getDeviceToken());

                    final String jsonPayload = requestBuilder.toString();
                    final A_2 requestBody =
                            d_2.i(jsonPayload, SGACommon.Companion.getMEDIA_TYPE());
                    final b_2 postReq = new b_2();

                    postReq.s(serviceUrl);
                    postReq.p(requestBody);

                    final C4.G_2 request = postReq.i();
                    I6.D_2 response = new h_2(client, request).e();
                    // Stays null when the request was cancelled, unsuccessful or returned a failure code
                    Boolean result = null;
                    try {
                        // isCancelled is checked before the body is read and again before each
                        // hand-off to the deferred object.
                        if (!isCancelled() && response.c()) {
                            final I6.G_2 responseBody = response.w;
                            final String json2 = responseBody != null ? responseBody.e() : null;
                            final JSONObject jsonResponse =
                                    json2 != null ? new JSONObject(json2) : null;
                            final Integer resultCode =
                                    jsonResponse != null ? jsonResponse.getInt("Result") : null;

                            // An empty body leaves resultCode null, so null is passed on rather
                            // than a MessagingFailure.
                            if (resultCode == null || resultCode != 0) {
                                if (!isCancelled()) {
                                    MessagingFailure failure = null;
                                    if (resultCode != null) {
                                        int nonNull = resultCode;
                                        failure = new MessagingFailure(nonNull);
                                    }

                                    deferred.i(failure);
                                }
                            } else if (!isCancelled()) {
                                deferred.i(new MessagingSuccess(jsonResponse));
                                result = true;
                            } else {
                                deferred.i(new MessagingFailure(resultCode));
                                result = false;
                            }
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            android.support.v4.media.session.a_2.B(response, th);
                        }
                    }
                    android.support.v4.media.session.a_2.B(response, null);
                    // An unsuccessful HTTP status or a cancelled task leaves result null, so
                    // control falls through to MessagingFailure(-1) below; any exception reaches
                    // it the same way.
                    if (result != null) {
                        return result;
                    }
                } catch (Exception ex) {
                    z0_2.w(ex);
                }

                deferred.i(new MessagingFailure(-1));
                return false;
            }

            @Override
            public void onPostExecute(Boolean result) {
                // Frees the slot so a later getLatestMessageDetail call can start a request.
                service.mDetailTask = null;
            }
        }
        (mDetailTask = new LatestMessageDetailTask(conversationParty, deferred, this, withId))
                .execute(new Void[]{null});

        // Returned at once; doInBackground fills it in later on the worker thread.
        return deferred;
    }

    public final y_2 getOkHttpClient() {
        return this.okHttpClient;
    }

    public final SGACommon getSgaInstance() {
        return this.sgaInstance;
    }

    /**
     * Executes an AsyncTask to send a message
     * @return the result via the deferred object
     */
    public final D_2 sendMessage(
            final String mLastUniqueMessageId, final long withId, final String mMessage) {
        // Only the two strings are passed to j.f; withId is used exactly as given.
        j.f("mLastUniqueMessageId", mLastUniqueMessageId);
        j.f("mMessage", mMessage);

        final G_2 deferred;
        // deferred and result are the same object: the task captures one name and the method
        // returns the other.
        final G_2 result = deferred = new G_2();

        final class SendMessageTask extends AsyncTask<Void, Void, Boolean> {
            private final String lastUniqueMessageId;
            private final long withId;
            private final String message;
            private final G_2 deferred;
            private int sendResultValue;

            public SendMessageTask(String lastUniqueMessageId, long withId, String message,
                    G_2 deferred) {
                super();
                j.f("this$0", MessagingService.this);
                j.f("$mLastUniqueMessageId", lastUniqueMessageId);
                j.f("$mMessage", message);
                j.f("$deferred", deferred);
                this.lastUniqueMessageId = lastUniqueMessageId;
                this.withId = withId;
                this.message = message;
                this.deferred = deferred;
            }

            @Override
            public void onCancelled() {
                // Clears mSendMsg when the task is cancelled, matching what onPostExecute does on
                // completion.
                mSendMsg = null;
            }

            @Override
            public Boolean doInBackground(final Void... params) {
                j.f("params", params);

                y_2 client = getOkHttpClient();
                I6.D_2 response;

                String serviceUrl =
                        c2.a_2.i(SGACommon.Companion.getServiceUrl(true), "SendSgaMessage");

                final q_2 requestBuilder = new q_2();

                try {

                    // Request fields: the caller's unique message id, a fixed party type of 1, the
                    // recipient id and the message text.
                    requestBuilder.d("UniqueMessageId", lastUniqueMessageId);

                    requestBuilder.b(1, "ConversationPartyType");
                    requestBuilder.b(withId, "ConversationWithId");
                    requestBuilder.d("MessageText", message);

                    final String jsonPayload = requestBuilder.toString();
                    final A_2 requestBody =
                            d_2.i(jsonPayload, SGACommon.Companion.getMEDIA_TYPE());
                    final b_2 postReq = new b_2();
                    postReq.s(serviceUrl);
                    postReq.p(requestBody);
                    final C4.G_2 request = postReq.i();

                    response = new h_2(client, request).e();
                    boolean sent;
                    try {
                        if (response.c()) {
                            final I6.G_2 responseBody = response.w;
                            final String json = responseBody != null ? responseBody.e() : null;
                            final JSONObject jsonResponse = json != null
                                    ? new JSONObject(
                                            json) // Assumption that this will be valid JSON
                                    : null;

                            // Worked outcomes: Result 0 or 6 gives MessagingSuccess(null); Result
                            // 3 gives MessagingFailure(3); an empty body gives null; a JSON body
                            // without a Result key makes getInt throw, which ends in the catch
                            // below.
                            final Integer resultCode =
                                    jsonResponse != null ? jsonResponse.getInt("Result") : null;
                            if (resultCode == null || resultCode != 0) {
                                // Code 6 counts as a successful send, the same as 0.
                                if (resultCode != null && resultCode == 6) {
                                    // Successful sends carry no JSON, so getResultJson returns
                                    // null for them, unlike detail results.
                                    deferred.i(new MessagingSuccess(null));
                                    sent = true;
                                } else {
                                    deferred.i(resultCode != null ? new MessagingFailure(resultCode) : null);
                                    sent = false;
                                }
                            } else {
                                deferred.i(new MessagingSuccess(null));
                                sent = true;
                            }
                        } else {
                            // A non-success HTTP status never reads the body and reports -1.
                            deferred.i(new MessagingFailure(-1));
                            sent = false;
                        }
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            android.support.v4.media.session.a_2.B(response, th);
                        }
                    }
                    android.support.v4.media.session.a_2.B(response, null);
                    // True only for Result 0 or 6. An exception instead returns false after
                    // handing the deferred a failure with code -1.
                    return sent;
                } catch (Exception ex) {
                    z0_2.w(ex);
                    deferred.i(new MessagingFailure(-1));
                    return false;
                }

            }

            @Override
            public void onPostExecute(Boolean result) {
                // Clears mSendMsg once the task has finished normally.
                mSendMsg = null;
            }
        }
        (mSendMsg = new SendMessageTask(mLastUniqueMessageId, withId, mMessage, deferred))
                .execute(new Void[]{null});
        // Returned before the send completes; the outcome arrives later through this object.
        return result;
    }
}
