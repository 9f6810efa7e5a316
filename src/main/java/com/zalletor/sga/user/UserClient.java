/*
 * Retrofit interface with a single GET call to "api/user" returning a User.
 */
package com.zalletor.sga.user;

import retrofit2.Call;
import retrofit2.http.GET;

public interface UserClient {
   @GET("api/user")
   Call<User> schools();
}
