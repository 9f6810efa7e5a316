/*
 * Receives push messages and token updates. For each message it stores the badge count and posts a
 * notification; tapping it opens the main activity's message tab with the sender ids. It also
 * broadcasts the same ids in-process so an open screen can react. New tokens are sent out as a
 * local broadcast for registration elsewhere.
 */
package com.zalletor.sga.messages

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zalletor.sga.NotificationBroadcastReceiver
import com.zalletor.sga.R
import com.zalletor.sga.SGACommon
import com.zalletor.sga.SGADatabase
import com.zalletor.sga.tabnavigation.MainActivity

class SGAMessagingService() : FirebaseMessagingService() {

    /**
     * Builds one auto-cancelling notification on the message channel, showing msg as its text.
     * Tapping it rebuilds the main activity's parent stack and delivers the OPEN_MESSAGE_TAB
     * action with the conversation ids.
     */
    private fun generateNotification(context: Context, msg: String?, withId: Int, partyType: Int) {
        val alarmSound =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)


        val test = context.applicationContext as SGACommon

        val builder: NotificationCompat.Builder = NotificationCompat.Builder(
            context,
            context.getString(R.string.messageChannel)
        )
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            .setSmallIcon(R.drawable.notification_small)
            .setColor(resources.getColor(R.color.colorPrimary))
            .setContentTitle(context.getString(R.string.sga_you_have_received))
            .setContentText(msg)
            .setSound(alarmSound)
            .setAutoCancel(true)

        val i = Intent(context, MainActivity::class.java)
            .setAction("OPEN_MESSAGE_TAB")
            .putExtra("WITH_ID", withId)
            .putExtra("PARTY_TYPE", partyType)

        val stackBuilder = TaskStackBuilder.create(context)
            .addNextIntentWithParentStack(i)

        // The application's counter serves as both the PendingIntent request code and the
        // notification id, and it is incremented afterwards. PendingIntents that differ only in
        // extras are otherwise reused, so distinct request codes keep each notification's own
        // WITH_ID and PARTY_TYPE, and new notifications do not replace earlier ones.
        val notifyId: Int = test.notificationId

        val intent: PendingIntent? = stackBuilder.getPendingIntent(
            notifyId, PendingIntent.FLAG_IMMUTABLE
        )
        builder.setContentIntent(intent)

        // Dismissing the notification sends a broadcast to NotificationBroadcastReceiver with the
        // cancelled-notifications action.
        builder.setDeleteIntent(getDeleteIntent(context))

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(test.notificationId, builder.build())

        test.notificationId = test.notificationId + 1
    }

    /**
     * Every delete intent shares request code 0 and the same action, so all notifications resolve
     * to one PendingIntent.
     */
    fun getDeleteIntent(context: Context): PendingIntent {
        val intent = Intent(context, NotificationBroadcastReceiver::class.java)
        intent.action = context.getString(R.string.cancelled_notifications)
        return PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        SGADatabase.getInstance()!!.hasAccountDetails(this)
        val application = this.applicationContext as SGACommon

        SGAMessagingService.Companion.LOG_TAG.let {
            Log.d(
                "onMessage",
                "Received a message"
            )
        }
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            SGAMessagingService.Companion.LOG_TAG.let {
                Log.d(
                    it, "Message data payload: " + remoteMessage.data
                )
            }
        }

        // The payload fields are read as strings. cwID and cpID must be present and numeric, or
        // the non-null assertions and toInt throw before any notification is shown.
        val alert: String? = remoteMessage.data["alert"]
        val badge: String? = remoteMessage.data["badge"]
        val cwID: String? = remoteMessage.data["cwID"]
        val cpID: String? = remoteMessage.data["cpID"]

        // A missing badge gives 0, and a non-numeric one such as "abc" is caught and also gives 0,
        // while "3" sets the total to 3.
        try {
            application.setTotalCount(badge?.toInt() ?: 0)
        } catch (nfe: NumberFormatException) {
            application.setTotalCount(0)
        }

        generateNotification(applicationContext, alert, cwID!!.toInt(), cpID!!.toInt())

        val mainActivity = Intent(MainActivity.Companion.NEWMESSAGEACTION)
        mainActivity.putExtra("WITH_ID", cwID.toInt())
        mainActivity.putExtra("PARTY_TYPE", cpID.toInt())
        // The count is forwarded as the raw payload string, not the parsed number.
        mainActivity.putExtra("NEW_MESSAGES_COUNT", badge)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(mainActivity)
    }

    /**
     * The new token goes out as a local broadcast, so only receivers registered in this process
     * for "SGARegisterForPush" get it.
     */
    override fun onNewToken(s: String) {
        val intent = Intent("SGARegisterForPush", null)

        // Data you need to pass to activity
        intent.putExtra("REG_ID", s)
        intent.putExtra("ERROR", "")
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    companion object {
        private const val LOG_TAG = "SGAMessagingService"
    }
}
