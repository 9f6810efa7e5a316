package com.zalletor.sga;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the delete intent of a message notification: a swiped-away notification lowers the
 * unread count, and the last one clears them all.
 */
public class NotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context.getString(R.string.cancelled_notifications).equals(intent.getAction())) {
            ((SGACommon) context.getApplicationContext()).reduceNotificationCount();
        }
    }
}
