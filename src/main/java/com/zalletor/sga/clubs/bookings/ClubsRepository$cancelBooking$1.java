/*
 * Adapts the Retrofit callback for the cancel request to the repository's two-method Callback:
 * transport errors and non-2xx replies both become onFailure, and a successful reply's body goes
 * to onSuccess.
 */
package com.zalletor.sga.clubs.bookings;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import lazyinit.EmptyResponse;

import java.util.Objects;

public final class ClubsRepository$cancelBooking$1 implements Callback<EmptyResponse> {

    final ClubsRepository.Callback<EmptyResponse> callback;

    public ClubsRepository$cancelBooking$1(ClubsRepository.Callback<EmptyResponse> callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<EmptyResponse> call, Throwable t) {
        this.callback.onFailure();
    }

    @Override
    public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
        if (!response.raw().isSuccessful()) {
            this.callback.onFailure();
        } else {
            EmptyResponse body = response.body();
            // A 2xx reply with no body throws a NullPointerException here, so neither onSuccess
            // nor onFailure is called.
            Objects.requireNonNull(body);
            callback.onSuccess(body);
        }
    }
}
