/*
 * Sends change-notification requests through a ChangeNotificationsClient built by Retrofit and
 * reports each outcome as LiveData. Both methods follow the same path: they create a
 * MutableLiveData holding Pending, enqueue the call asynchronously and return the LiveData at
 * once. Later the callback posts Success(TRUE) on a successful response, or passes the LiveData to
 * z0_2.t on a network failure or a non-success status.
 */
package com.zalletor.sga.personaldetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import B7.Retrofit;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalletor.sga.Pending;
import com.zalletor.sga.Success;

public final class ChangeNotificationRepository {
   public static final int $stable = 8;
   private final ChangeNotificationsClient client;

   public ChangeNotificationRepository(Retrofit retrofit) {
      super();
      // Retrofit builds the client from the annotated interface, once per repository.
      this.client = (ChangeNotificationsClient) retrofit.create(ChangeNotificationsClient.class);
   }

   public final LiveData changeContactDetails(ChangeDetailsInputModel inputModel) {
      // Observers see Pending straight away, before the request completes.
      MutableLiveData result = new MutableLiveData(new Pending());
      Call<Void> call = this.client.changeContactDetails(inputModel);
      call.enqueue(new Callback<Void>() {
         @Override
         public void onFailure(Call<Void> call, Throwable t) {
            z0_2.t(result);
         }

         @Override
         public void onResponse(Call<Void> call, Response<Void> response) {
            // isSuccessful means a 2xx status; the body is Void, so only the status decides the
            // outcome.
            if (response.isSuccessful()) {
               // postValue may be called from any thread and delivers the value on the main
               // thread.
               result.postValue(new Success(Boolean.TRUE));
            } else {
               z0_2.t(result);
            }
         }
      });
      // Returned before the call finishes, so callers must observe it to learn the result.
      return (LiveData)result;
   }

   public final LiveData changeMemberDetails(ChangeMemberDetailsInputModel inputModel) {
      // Same flow as changeContactDetails, but it posts to the member endpoint.
      MutableLiveData result = new MutableLiveData(new Pending());
      Call<Void> call = this.client.changeMemberDetails(inputModel);
      call.enqueue(new Callback<Void>() {
         @Override
         public void onFailure(Call<Void> call, Throwable t) {
            z0_2.t(result);
         }

         @Override
         public void onResponse(Call<Void> call, Response<Void> response) {
            if (response.isSuccessful()) {
               result.postValue(new Success(Boolean.TRUE));
            } else {
               z0_2.t(result);
            }
         }
      });
      return (LiveData)result;
   }
}
