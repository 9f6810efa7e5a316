/*
 * Switches Firebase Cloud Messaging on or off for the app and keeps its notification channel in
 * step. enableFCM passes true to FirebaseMessaging.c().h and creates the channel if it is missing;
 * disableFCM passes false, deletes the channel and starts a thread for token deletion. Every
 * method takes the channel id from the same string resource, so creation, lookup and deletion all
 * refer to one channel.
 */
package com.zalletor.sga.common;

import C4.A_2;

import M3.h_2;

import Q6.l_2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.k;
import com.zalletor.sga.R;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FCMHandler {
    private static void createNotificationChannel(Context context) {
        // Create the NotificationChannel
        String name = context.getString(R.string.app_notification_channel_name);
        String description = context.getString(R.string.app_notification_channel_description);
        String channelId = context.getString(R.string.app_notification_channel_id);
        // Android ignores later importance changes made through createNotificationChannel for an
        // existing channel, so altering this value only affects newly created channels.
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel = new NotificationChannel(channelId, name, importance);
        channel.setDescription(description);

        // Register the channel with the system.
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        // getSystemService can return null; in that case no channel is registered and no error is
        // raised.
        if(notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
    }

    public static void deleteFcmToken() {
        deleteToken();
    }

    private static void deleteToken() {
        try {
            FirebaseMessaging firebaseMessaging = FirebaseMessaging.c();
            // When f() returns null, only l_2.r(null) runs and no executor is started.
            if(firebaseMessaging.f() == null) {
                l_2.r(null);
            } else {
                final h_2 taskCompletionSource = new h_2();

                // Run the operation asynchronously on a dedicated network I/O thread
                ExecutorService networkIOExecutor = Executors.newSingleThreadExecutor(new A_2("Firebase-Messaging-Network-Io"));
                networkIOExecutor.execute(new k(firebaseMessaging, taskCompletionSource, 0));
                // Calling shutdown right after execute lets the queued task finish while the
                // executor takes no new work, so its single thread ends once the task is done.
                networkIOExecutor.shutdown();
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public static void disableFCM(Context context) {
        FirebaseMessaging.c().h(false);
        NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Deletion is skipped when the manager is missing or no channel with that id exists.
        if(notificationManager != null && notificationManager.getNotificationChannel(context.getString(R.string.app_notification_channel_id)) != null) {
            notificationManager.deleteNotificationChannel(context.getString(R.string.app_notification_channel_id));
        }
        // Token deletion runs on its own thread after the channel is removed, so disableFCM
        // returns without waiting for it.
        new Thread(FCMHandler::deleteFcmToken).start();
    }

    public static void enableFCM(Context context) {
        FirebaseMessaging.c().h(true);
        NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
        if(notificationManager != null && notificationManager.getNotificationChannel(context.getString(R.string.app_notification_channel_id)) == null) {
            // Create the notification channel (but only if we haven't already)
            createNotificationChannel(context);
        }
    }

    public static boolean isFirebaseMessagingEnabled() {
        return FirebaseMessaging.c().e.b();
    }
}
