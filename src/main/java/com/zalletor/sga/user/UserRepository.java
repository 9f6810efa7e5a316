/*
 * Keeps the current user in a MutableLiveData, serving it from the encrypted "USER_CACHE.dat" file
 * when that file holds a timestamped User and otherwise fetching it through UserClient. A
 * successful fetch is written to the cache and then posted. A failed call or a non-2xx response
 * passes output to z0_2.t and deletes the cache. isCallActive keeps get() from starting a second
 * request while one is in flight, and clear() wipes the cache and resets output to Pending.
 */
package com.zalletor.sga.user;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import B7.Retrofit;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.MutableLiveData;

import com.zalletor.sga.Pending;
import com.zalletor.sga.SGACommon;
import com.zalletor.sga.Success;
import com.zalletor.sga.TimeStamped;
import com.zalletor.sga.common.DataSecurity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UserRepository {
   private static final String CACHE_FILE_NAME = "USER_CACHE.dat";
   public static final Companion Companion;
   public static final int $stable;
   /**
    * Set before the request is enqueued and reset first thing in both callbacks; read only by
    * get().
    */
   private boolean isCallActive;
   private final SGACommon sgaCommon;
   /**
    * Starts as Pending. Updates use postValue, so they may come from the network callback thread.
    */
   private final MutableLiveData output;
   private final UserClient userClient;

   static {
      Companion = new Companion((DefaultConstructorMarker)null);
      $stable = 8;
   }

   public UserRepository(Retrofit retrofit, SGACommon sgaCommon) {
      super();
      this.sgaCommon = sgaCommon;
      this.output = new MutableLiveData(new Pending());
      this.userClient = retrofit.create(UserClient.class);
   }

   private final void updateFromNetwork() {
      this.isCallActive = true;
      Call<User> userCall = this.userClient.schools();
      userCall.enqueue(new Callback<User>() {
         @Override
         public void onFailure(Call<User> call, Throwable throwable) {
            UserRepository.this.isCallActive = false;
            z0_2.t(UserRepository.this.output);
            DataSecurity.INSTANCE.clear(UserRepository.this.sgaCommon, "USER_CACHE.dat");
         }

         @Override
         public void onResponse(Call<User> call, Response<User> response) {
            UserRepository.this.isCallActive = false;
            if (response.raw().isSuccessful()) {
               User user = response.body();
               // A successful response with no body leaves both output and the cache as they were,
               // so observers keep their previous value.
               if (user == null) {
                  return;
               }

               // The cache is written before the value is posted, so a get() made after this point
               // can serve the user from the file without a request.
               DataSecurity.encrypt(new TimeStamped(user, 0L, 2, (DefaultConstructorMarker)null), UserRepository.this.sgaCommon, "USER_CACHE.dat");
               UserRepository.this.output.postValue(new Success(user));
            } else {
               z0_2.t(UserRepository.this.output);
               DataSecurity.INSTANCE.clear(UserRepository.this.sgaCommon, "USER_CACHE.dat");
            }

         }
      });
   }

   public final void clear() {
      DataSecurity.INSTANCE.clear(this.sgaCommon, "USER_CACHE.dat");
      this.output.postValue(new Pending());
   }

   /**
    * Every path returns the same output object. A cache hit posts asynchronously, so callers must
    * observe the value, not read it on return. If the file holds a TimeStamped wrapping a User,
    * Success is posted and no request starts.
    */
   public final MutableLiveData get() {
      try {
         Object cached = DataSecurity.decrypt(this.sgaCommon, "USER_CACHE.dat");
         // This goes to the network whenever the cached object is not a TimeStamped, and null
         // counts as not one, unless a request is already in flight.
         if (!(cached instanceof TimeStamped)) {
            if (!this.isCallActive) {
               this.updateFromNetwork();
            }
            return this.output;
         }

         // A TimeStamped wrapping something other than a User posts nothing and starts no request,
         // so output keeps whatever it held.
         if (((TimeStamped)cached).getValue() instanceof User) {
            this.output.postValue(new Success(((TimeStamped)cached).getValue()));
         }
      } catch (Exception e) {
         // An unreadable cache is discarded
         DataSecurity.INSTANCE.clear(this.sgaCommon, "USER_CACHE.dat");
         // With the file cleared, a later get() finds no cache and takes the network path once
         // this request ends.
         if (!this.isCallActive) {
            this.updateFromNetwork();
         }
      }

      return this.output;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
