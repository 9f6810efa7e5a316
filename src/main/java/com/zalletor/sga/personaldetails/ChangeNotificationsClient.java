/*
 * Retrofit interface with two POST endpoints; each sends its input model as the request body and
 * expects no response body.
 */
package com.zalletor.sga.personaldetails;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChangeNotificationsClient {
   @POST("personaldetails/contactnotify")
   Call<Void> changeContactDetails(@Body ChangeDetailsInputModel inputModel);

   @POST("personaldetails/membernotify")
   Call<Void> changeMemberDetails(@Body ChangeMemberDetailsInputModel inputModel);
}
