/*
 * Adapts the Retrofit callback for the change request in the same way: a transport error or a
 * non-2xx status calls onFailure, and otherwise the Boolean body goes to onSuccess, so a false
 * reply still arrives through onSuccess.
 */
package com.zalletor.sga.clubs.bookings;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Objects;

public final class ClubsRepository$changeBooking$1 implements Callback<Boolean> {

    final ClubsRepository.Callback<Boolean> callback;

    public ClubsRepository$changeBooking$1(ClubsRepository.Callback<Boolean> callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<Boolean> call, Throwable t) {
        this.callback.onFailure();
    }

    @Override
    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
        if (!response.raw().isSuccessful()) {
            this.callback.onFailure();
        } else {
            Boolean body = response.body();
            // A 2xx reply with an empty body throws here instead of reaching either callback
            // method.
            Objects.requireNonNull(body);
            callback.onSuccess(body);
        }
    }
}
