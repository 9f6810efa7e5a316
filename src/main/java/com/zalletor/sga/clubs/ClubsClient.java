/*
 * Retrofit service interface in which each method posts its argument as the request body to a
 * relative path, resolved against the Retrofit instance's base URL, and returns a Call that has
 * not started.
 */
package com.zalletor.sga.clubs;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import network.BookSessionsResponse;

import lazyinit.EmptyResponse;

import com.zalletor.sga.clubs.bookings.BookSessionsInputModel;

public interface ClubsClient {
    @POST("clubcancelbooking")
    Call<EmptyResponse> cancelBooking(@Body CancelBookingModel model);

    @POST("clubchangebooking")
    Call<Boolean> changeBooking(@Body ChangeBookingModel model);

    @POST("clubbooksessions")
    Call<BookSessionsResponse> makeBookings(@Body BookSessionsInputModel payload);
}
