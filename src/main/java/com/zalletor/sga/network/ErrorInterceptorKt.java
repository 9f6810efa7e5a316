/*
 * Turns two HTTP outcomes, 409 conflict and 401 unauthorized, into intents. Each public method
 * posts a lambda to a Handler on the main looper, so it can be called from any thread. The lambda
 * logs the code and passes an Intent built from a MainActivity action to c_2.a(context).c.
 */
package com.zalletor.sga.network;

import W1.c_2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zalletor.sga.tabnavigation.MainActivity;

import g6.j;

public final class ErrorInterceptorKt {
   // Posts the conflict broadcast on the main thread.
   public static final void handleConflict(final Context context) {
      j.f("context", context);
      (new Handler(Looper.getMainLooper())).post(() -> handleConflict$lambda$0(context));
   }

   private static final void handleConflict$lambda$0(Context context) {
      j.f("$context", context);
      Log.d("Conflict", "error 409");
      Intent intent = new Intent(MainActivity.UNREGISTERED_DEVICE_TOKEN);
      c_2.a(context).c(intent);
   }

   // Posts the unauthorized broadcast on the main thread.
   public static final void handleUnauthorized(final Context context) {
      j.f("context", context);
      (new Handler(Looper.getMainLooper())).post(() -> handleUnauthorized$lambda$1(context));
   }

   /**
    * The action string here comes from MainActivity's companion getter, while the conflict path
    * reads UNREGISTERED_DEVICE_TOKEN directly.
    */
   private static final void handleUnauthorized$lambda$1(Context context) {
      j.f("$context", context);
      Log.d("Unauthorized", "error 401");
      Intent intent = new Intent(MainActivity.Companion.getUNAUTHORIZED());
      c_2.a(context).c(intent);
   }
}
