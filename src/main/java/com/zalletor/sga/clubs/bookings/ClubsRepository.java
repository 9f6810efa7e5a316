/*
 * Single gateway for club booking requests. It creates the ClubsClient once in the constructor and
 * uses it for the cancel, change and book calls, all of which are enqueued asynchronously. Cancel
 * and change report through the nested Callback via small adapter classes. makeBooking instead
 * returns live data that starts as Pending and is later set to Success holding the parsed sessions
 * result. The JSON parser is used only to turn the booking reply's JSON into
 * ClubBookSessionsOutputModel.
 */
package com.zalletor.sga.clubs.bookings;

import retrofit2.Call;
import retrofit2.Response;
import B7.Retrofit;

import lazyinit.EmptyResponse;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.MutableLiveData;

import com.zalletor.sga.Pending;
import com.zalletor.sga.Success;
import com.zalletor.sga.clubs.CancelBookingModel;
import com.zalletor.sga.clubs.ChangeBookingModel;
import com.zalletor.sga.clubs.ClubsClient;
import com.zalletor.sga.clubs.sessionbooking.ClubBookSessionsOutputModel;

import network.BookSessionsResponse;

import json.JsonParser;

import java.util.List;

public final class ClubsRepository {
    public static final int $stable = 8;

    private final ClubsClient clubsClient;
    private final JsonParser jsonConverter;
    public ClubsRepository(Retrofit retrofit, JsonParser jsonParser) {
        this.jsonConverter = jsonParser;
        // retrofit.create builds the interface implementation from its annotations; doing it once
        // means every request shares the same client.
        Object client = retrofit.create(ClubsClient.class);
        this.clubsClient = (ClubsClient) client;
    }

    public final void cancelBooking(long memberId, long groupId, long sessionId, Callback< EmptyResponse> callback) {
        // Returns at once, and the callback runs later; the adapter routes each reply to exactly
        // one of onSuccess or onFailure, unless a 2xx reply has no body.
        this.clubsClient.cancelBooking(new CancelBookingModel(memberId, groupId, sessionId)).enqueue(new ClubsRepository$cancelBooking$1(callback));
    }

    public final void changeBooking(long memberId, long groupId, long sessionId, long newBookingChoiceId, final Callback<Boolean> callback) {
        // Same flow as cancel, with the server's Boolean reply passed through unchanged on
        // success.
        this.clubsClient.changeBooking(new ChangeBookingModel(memberId, groupId, sessionId, newBookingChoiceId)).enqueue(new ClubsRepository$changeBooking$1(callback));
    }

    public final MutableLiveData<Object> makeBooking(String identifier, String clubId, Long bookingChoiceId, List<Long> sessions) {
        // Pending is set before the request is enqueued, so observers see a value straight away.
        final MutableLiveData<Object> mutableLiveData = new MutableLiveData<>(new Pending());
        BookSessionsInputModel bookSessionsInputModel = new BookSessionsInputModel(identifier, clubId, bookingChoiceId, sessions);
        this.clubsClient.makeBookings(bookSessionsInputModel).enqueue(new retrofit2.Callback<BookSessionsResponse>() {
            @Override
            public void onFailure(Call<BookSessionsResponse> call, Throwable t) {
                z0_2.t(mutableLiveData);
            }

            @Override
            public void onResponse(Call<BookSessionsResponse> call, Response<BookSessionsResponse> response) {
                // Every failure path here, whether a transport error, a non-2xx status, an empty
                // body or JSON the parser cannot read, hands the same live data to z0_2.t.
                if (!response.raw().isSuccessful()) {
                    z0_2.t(mutableLiveData);
                } else {
                    BookSessionsResponse body = response.body();
                    if (body == null) {
                        z0_2.t(mutableLiveData);
                        return;
                    }
                    // The reply carries raw JSON that is parsed into the sessions output model,
                    // and a null result from the parser is treated like any other failure.
                    ClubBookSessionsOutputModel clubBookSessionsOutputModel = (ClubBookSessionsOutputModel) ClubsRepository.this.jsonConverter.fromJson(ClubBookSessionsOutputModel.class, body.getJson());
                    if (clubBookSessionsOutputModel == null) {
                        z0_2.t(mutableLiveData);
                    } else {
                        // setValue must run on the main thread, so this relies on Retrofit
                        // delivering its callbacks there.
                        mutableLiveData.setValue(new Success(clubBookSessionsOutputModel));
                    }
                }
            }
        });
        return mutableLiveData;
    }

    /**
     * Result contract for cancel and change; onFailure carries no detail, so callers cannot tell a
     * network error from a rejected status.
     */
    public interface Callback<T> {
        void onFailure();

        void onSuccess(T t);
    }
}
