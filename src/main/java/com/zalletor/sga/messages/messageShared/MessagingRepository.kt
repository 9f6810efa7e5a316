/*
 * Fetches messaging data from a Retrofit client and keeps messages in a local Room database. Each
 * network method returns a LiveData that starts as Pending and is later set to Success or passed
 * to postError. The JSON body is parsed with Gson, and numeric result codes are mapped onto
 * AppMessagingResultEnum. The message summary also goes through an encrypted file cache, which is
 * read before the network call goes out. The companion methods touch only the database and need a
 * Context, not an instance.
 */
package com.zalletor.sga.messages.messageShared

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import B7.Retrofit

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalletor.sga.Pending
import com.zalletor.sga.SGACommon
import com.zalletor.sga.Success
import com.zalletor.sga.common.DataSecurity
import com.zalletor.sga.messages.messageConversation.models.AppMessagingResultEnum
import com.zalletor.sga.messages.messageConversation.models.ConversationResponse
import com.zalletor.sga.messages.messageConversation.models.LatestConversationMessageInfo
import com.zalletor.sga.messages.messageConversation.models.MarkMessagesAsReadModel
import com.zalletor.sga.messages.messageConversation.models.MarkMessagesAsReadResponse
import com.zalletor.sga.messages.messageConversation.models.SchoolConversation
import com.zalletor.sga.messages.messageConversation.models.SchoolConversationMessage
import com.zalletor.sga.room.AppDatabase
import com.zalletor.sga.room.messaging.Message

import okhttp3.ResponseBody

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import com.google.gson.Gson

import com.google.gson.reflect.TypeToken

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class MessagingRepository(retrofit: Retrofit, private val sgaCommon: SGACommon) {
    companion object {
        private const val CACHE_FILE_NAME = "MESSAGE_SUMMARY_CACHE.dat"
        /**
         * Reassigned by every companion method from AppDatabase.getInstance. It is nullable only
         * because it starts out unset.
         */
        var appDatabase: AppDatabase? = null

        /**
         * The `!!` throws NullPointerException if getInstance returns null, so every companion
         * method fails fast instead of using a null database.
         */
        private fun intialiseDB(context: Context): AppDatabase{
            return AppDatabase.getInstance(context)!!
        }

        /**
         * Fire-and-forget: the insert runs in a new IO coroutine, and the caller is told neither
         * when it finishes nor whether it fails.
         */
        fun addMessageToDB(context: Context, message: Message){
            appDatabase = intialiseDB(context)
            CoroutineScope(Dispatchers.IO).launch {
                // Hands the DAO's suspend insert the current continuation directly, so the
                // coroutine suspends until the insert completes.
                kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { appDatabase!!.messageConversationDao().insertMessage(message, it) }
            }
        }

        /**
         * Same pattern as addMessageToDB, but inserts the whole list in one DAO call.
         */
        fun addMessagesToDB(context: Context, messages: List<Message>){
            appDatabase = intialiseDB(context)
            CoroutineScope(Dispatchers.IO).launch {
                kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { appDatabase!!.messageConversationDao().insertMessages(messages, it) }
            }
        }

        /**
         * Runs the delete on an IO coroutine without waiting for it; the caller gets no result or
         * error.
         */
        fun deleteFailedMessage(context: Context, message: Message){
            appDatabase = intialiseDB(context)
            CoroutineScope(Dispatchers.IO).launch {
                appDatabase!!.messageConversationDao().deleteMessage(message)
            }
        }

        /**
         * Returns the DAO's LiveData straight away, and Room runs the query when it is observed.
         * This is why the method needs no coroutine.
         */
        fun getAllFailedMessages(context: Context): LiveData<List<Message>>{
            appDatabase = intialiseDB(context)
            return appDatabase!!.messageConversationDao().getAllFailedMessages()
        }

        fun getFailedMessage(context: Context, failedMessageIdentifier: String): LiveData<List<Message>>{
            appDatabase = intialiseDB(context)
            return appDatabase!!.messageConversationDao().getFailedMessage(failedMessageIdentifier)
        }

        fun getMessagesForSchool(context: Context, schoolId: Long): LiveData<List<Message>>{
            appDatabase = intialiseDB(context)
            return appDatabase!!.messageConversationDao().getMessagesFromSchools(schoolId)
        }
    }

    private val messagingClient: MessagingClient

    init {
        messagingClient = retrofit.create(MessagingClient::class.java)
    }

    /**
     * Keeps only the first 19 characters, the "yyyy-MM-dd'T'HH:mm:ss" part. Fractional seconds and
     * any zone suffix such as ".123Z" or "+02:00" are dropped, so the offset is ignored. A string
     * shorter than 19 characters throws StringIndexOutOfBoundsException.
     */
    internal fun convertToDateTime(isoDateTimeString: String): LocalDateTime {
        val formatter: DateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val trimmedDateTimeString = isoDateTimeString.substring(0, 19)
        return LocalDateTime.parse(trimmedDateTimeString, formatter)
    }

    /**
     * Observers first see Pending. A failed call, a non-2xx status or an unparseable body goes to
     * postError. A null body returns early, so the LiveData stays Pending.
     */
    fun getConversation(latestConversationMessageInfo: LatestConversationMessageInfo): LiveData<Any> {
        val output = MutableLiveData<Any>(Pending<Any>())

        messagingClient.getConversationMessages(latestConversationMessageInfo).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                output.postError()
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (!response.raw().isSuccessful) {
                    output.postError()
                    return
                }

                // An empty body returns without posting anything, so observers keep seeing
                // Pending.
                val json = response.body()?.string() ?: return

                val conversationResponse =
                    Gson().fromJson(json, ConversationResponse::class.java)
                if (conversationResponse == null) {
                    output.postError()
                    return
                }

                // The loop has no break, so the last enum whose value matches Result wins. If no
                // value matches, the result stays UnknownError.
                var amre = AppMessagingResultEnum.UnknownError
                for (enum in AppMessagingResultEnum.values()) {
                    if (enum.value == conversationResponse.Result) {
                        amre = enum
                    }
                }

                // convertToDateTime can throw on a short MessageSent. That exception escapes the
                // callback and no error is posted. Each message is built with false and null for
                // its last two fields.
                val messages = conversationResponse.Conversations.map {
                    SchoolConversationMessage(
                        it.MessageId,
                        it.MessageDirection,
                        convertToDateTime(it.MessageSent),
                        it.MessageText,
                        it.SchoolId, false, null
                    )
                }

                // Set with value rather than postValue, which assumes the callback runs on the
                // main thread.
                output.value = Success(SchoolConversation(messages, amre))
            }
        })

        return output
    }

    /**
     * The decrypted cache, if readable, is emitted synchronously before the network call is
     * enqueued. Observers can therefore see cached data first, and the network result then
     * replaces it.
     */
    fun getMessageSummary(): LiveData<Any> {
        val output = MutableLiveData<Any>(Pending<Any>())

        // Retrieving calls
        val messageSummaryCall = messagingClient.getMessageSummary()

        // Try retrieving cache
        try {
            // If the decrypted object is not a List, the cast throws and the catch clears the
            // cache file. The element type is not checked here.
            val cacheObj = DataSecurity.decrypt(sgaCommon, CACHE_FILE_NAME)
            @Suppress("UNCHECKED_CAST")
            val cache = cacheObj as List<SchoolMessageSummary>
            output.value = Success(cache)
        } catch (ex: Exception) {
            // Any failure reading or casting the cache deletes the cache file, so the next call
            // starts from the network alone.
            DataSecurity.clear(sgaCommon, CACHE_FILE_NAME)
        }

        messageSummaryCall.enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                output.postError()
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (!response.raw().isSuccessful) {
                    output.postError()
                    return
                }

                val json = response.body()?.string() ?: return

                // TypeToken keeps the generic List element type, which Gson needs to build
                // SchoolMessageSummary objects rather than maps.
                val myType = object : TypeToken<List<SchoolMessageSummary?>?>() {}.type
                val messageSummaries = Gson().fromJson<List<SchoolMessageSummary?>?>(json, myType)
                if (messageSummaries == null) {
                    output.postError()
                    return
                }
                // The fresh list is written over the cache before it is emitted. It then becomes
                // the cached value for the next getMessageSummary call.
                DataSecurity.encrypt(messageSummaries, sgaCommon, CACHE_FILE_NAME)

                output.value = Success(messageSummaries)
            }
        })

        return output
    }

    /**
     * Follows the same Pending, postError and Success flow as getConversation, with the id passed
     * straight to the client.
     */
    fun markMessagesAsRead(id: Long): LiveData<Any> {
        val output = MutableLiveData<Any>(Pending<Any>())

        messagingClient.markMessagesAsRead(id).enqueue(object: Callback<ResponseBody>{
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                output.postError()
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                if (!response.raw().isSuccessful) {
                    output.postError()
                    return
                }

                val json = response.body()?.string() ?: return

                val markMessagesAsReadResponse =
                    Gson().fromJson(json, MarkMessagesAsReadResponse::class.java)
                if (markMessagesAsReadResponse == null) {
                    output.postError()
                    return
                }

                // Reads the lowercase `result` field of MarkMessagesAsReadResponse. As before, the
                // last matching enum wins, and no match leaves UnknownError.
                var amre = AppMessagingResultEnum.UnknownError
                for (enum in AppMessagingResultEnum.values()) {
                    if (enum.value == markMessagesAsReadResponse.result) {
                        amre = enum
                    }
                }

                output.value = Success(MarkMessagesAsReadModel(amre))
            }

        })

        return output
    }
}
