/*
 * Retrofit endpoint that fetches the full list of schools from api/schools.
 */
package com.zalletor.sga.schools;

import retrofit2.Call;

import retrofit2.http.GET;

import java.util.List;

public interface SchoolClient {
    @GET("api/schools")
    Call<List<School>> schools();
}
