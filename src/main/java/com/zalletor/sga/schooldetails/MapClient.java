/*
 * A Retrofit service with a single call to api/get-latlongs that yields SchoolLatLongDto entries.
 */
package com.zalletor.sga.schooldetails;

import retrofit2.Call;

import E7.f_2;

import java.util.List;

public interface MapClient {
    @f_2("api/get-latlongs")
    Call<List<SchoolLatLongDto>> latLong();
}
