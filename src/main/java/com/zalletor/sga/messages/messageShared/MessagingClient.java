/*
 * Declares the messaging HTTP endpoints: a GET for per-school message summaries, a POST that sends
 * the last-known conversation position to fetch newer messages, and a POST that marks one school's
 * messages read. Each call yields the raw ResponseBody, so parsing is left to the caller.
 */
package com.zalletor.sga.messages.messageShared;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Body;

import okhttp3.ResponseBody;

import com.zalletor.sga.messages.messageConversation.models.LatestConversationMessageInfo;

public interface MessagingClient {

    @GET("get-message-summary-details")
    Call<ResponseBody> getMessageSummary();

    @POST("new-conversation-messages")
    Call<ResponseBody> getConversationMessages(
            @Body LatestConversationMessageInfo last
    );

    /**
     * The schoolId fills the {schoolId} path segment, and the request has no body.
     */
    @POST("mark-messages-read/{schoolId}")
    Call<ResponseBody> markMessagesAsRead(
            @Path("schoolId") long schoolId
    );
}
