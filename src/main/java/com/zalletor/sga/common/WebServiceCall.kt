/*
 * Runs one JSON POST to the web service on a background thread and reports the result through
 * local broadcasts. doInBackground builds the URL from the service base and config.urlMethod,
 * sends config.callParams, and maps the HTTP status to a Boolean. Along the way it stores the
 * converted data, a modified flag and the method name in fields. onPostExecute then runs on the
 * main thread, reads those fields, and broadcasts either the converted data or a plain success
 * message. Failure broadcasts are sent from doInBackground itself, so onPostExecute only logs when
 * the result is false.
 */
package com.zalletor.sga.common

import android.content.Intent
import android.os.AsyncTask
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalletor.sga.SGACommon
import com.zalletor.sga.tabnavigation.MainActivity
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.Serializable

class WebServiceCall(private val config: WebServiceCallConfiguration) : AsyncTask<Void, Void, Boolean>() {

    /**
     * These fields are written in doInBackground and read in onPostExecute, which AsyncTask runs
     * afterwards.
     */
    private var dataObject: Any? = null       // will hold parsed data
    private var modified = false
    private var recentUrlMethod: String? = null

    override fun doInBackground(vararg params: Void?): Boolean {
        return try {
            // The application object must be an SGACommon; otherwise the cast throws and the catch
            // below reports a failure.
            val client = (config.context.applicationContext as SGACommon)
                .component
                .okHttpClient

            val url = SGACommon.getServiceUrl(false) + config.urlMethod
            recentUrlMethod = config.urlMethod
            val json = config.callParams.toString()
            val requestBody = json.toRequestBody(SGACommon.MEDIA_TYPE)
            val request = Request.Builder()
                .url(url)
                .post(requestBody)
                .build()

            client.newCall(request).execute().use { response ->

                // 1. No response
                if (!response.isSuccessful && response.code != 304 && response.code != 409) {
                    val messageIntent = Intent(config.failedMessageIdentifier)
                    LocalBroadcastManager.getInstance(config.context)
                        .sendBroadcast(messageIntent)
                    Log.w("Common", "No response from web server")
                    // return@use leaves only the use block, so false becomes the value of the
                    // whole try expression.
                    return@use false
                }

                // 2. Read status code with 'when'
                when (response.code) {

                    200 -> {
                        // Response is valid JSON
                        Log.d("Menu", "We have received JSON data from the web service")

                        val bodyString = response.body?.string()
                        // An absent body gives null and returns false without any failure
                        // broadcast, while a body that is not valid JSON throws and reaches the
                        // catch, which does broadcast.
                        val jsonObject = bodyString?.let { JSONObject(it) }

                        if (jsonObject == null) {
                            modified = false
                            return@use false
                        }

                        // The convertor turns the JSON into the object that onPostExecute later
                        // puts into the success Intent.
                        dataObject = config.jsonConvertor.convert(jsonObject)
                        modified = true
                        true
                    }

                    304 -> {
                        // Not modified
                        modified = false
                        true
                    }

                    // A 409 counts as success but leaves modified false, so onPostExecute also
                    // sends the generic succeeded broadcast after this unregister one.
                    409 -> {
                        // Unregistered device token
                        Log.w(config.urlMethod, "The user is no longer registered, bye!")
                        val unregisterIntent = Intent(MainActivity.UNREGISTERED_DEVICE_TOKEN)
                        LocalBroadcastManager.getInstance(config.context)
                            .sendBroadcast(unregisterIntent)
                        true
                    }

                    else -> {
                        // Only 2xx codes other than 200, such as 204, reach this branch, because
                        // every other failing code was filtered out above.
                        Log.w("Common", "Http error code ${response.code}")
                        val messageIntent = Intent(config.failedMessageIdentifier)
                        LocalBroadcastManager.getInstance(config.context)
                            .sendBroadcast(messageIntent)
                        false
                    }
                }
            }

        } catch (e: Exception) {
            // Any exception, including a failed cast, an I/O error or a JSON parse error, is
            // recorded in Crashlytics and reported with the failure broadcast.
            FirebaseCrashlytics.getInstance()
                .recordException(e)

            val messageIntent = Intent(config.failedMessageIdentifier)
            LocalBroadcastManager.getInstance(config.context)
                .sendBroadcast(messageIntent)

            e.printStackTrace()
            false
        }
    }

    override fun onPostExecute(success: Boolean) {
        if (success) {
            Log.i("Common", "It succeeded. [$recentUrlMethod]")

            if (modified) {
                // Send JSON data to UI processor
                val intent = Intent(config.successMessageIdentifier)
                // The converted object must be Serializable or null for this cast; it travels
                // under the extra key dataObject.
                intent.putExtra("dataObject", dataObject as Serializable?)
                LocalBroadcastManager.getInstance(config.context)
                    .sendBroadcast(intent)
            } else {
                Log.i("Common", "No need to do anything. [$recentUrlMethod]")

                // Both 304 and 409 end here, using a fixed action name shared by every call
                // instead of the configured success identifier.
                val intent = Intent("notification_message_succeeded")
                LocalBroadcastManager.getInstance(config.context)
                    .sendBroadcast(intent)
            }
        } else {
            Log.e("Common", "Oh, It failed. [$recentUrlMethod]")
        }
    }
}
