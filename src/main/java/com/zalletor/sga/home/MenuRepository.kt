package com.zalletor.sga.home

import android.os.AsyncTask
import android.os.Handler
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.Pending
import com.zalletor.sga.SGACommon
import com.zalletor.sga.Success
import com.zalletor.sga.common.DataSecurity
import com.zalletor.sga.home.menu.MenuInputModel

import kotlinx.serialization.json.Json

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

import java.io.IOException

class MenuRepository(
    private val sgaInstance: SGACommon,
    private val httpClient: OkHttpClient
) {
    companion object {
        const val SCHOOL_OPTIONS_FILENAME = "school-options.dat"
    }
    private val menu: MutableLiveData<IRepositoryResult<JSONObject>> = MutableLiveData(Pending())
    private val isLoading: MutableLiveData<Boolean?> = MutableLiveData(null)
    fun getIsLoading(): LiveData<Boolean?> = this.isLoading
    fun setIsLoading(isLoading: Boolean) { this.isLoading.value = isLoading}

    private var menuPollHandler: Handler? = null
    private var menuRunnable: Runnable? = null
    private val pollingFrequency: Long = 120000
    var lastCalledMenuIdentifier: String? = null

    fun getMenu(menuIdentifier: String?) : MutableLiveData<IRepositoryResult<JSONObject>> {
        // The safe call skips its argument when the handler is null, so `menuRunnable!!` is only
        // evaluated once a runnable has been set alongside the handler.
        this.menuPollHandler?.removeCallbacks(this.menuRunnable!!)
        this.menuPollHandler = null
        // Set before polling starts, so a MenuDataCall still in flight for a previous identifier
        // is discarded in onPostExecute.
        this.lastCalledMenuIdentifier = menuIdentifier
        // Each identifier gets its own cache file: null or "" gives "menuV2.dat", and "abc" gives
        // "menuV2-abc.dat".
        val filename = if (menuIdentifier.isNullOrEmpty()) {
            "menuV2.dat"
        } else {
            "menuV2-$menuIdentifier.dat"
        }
        // Handler() binds to the calling thread's looper, so getMenu must be called on a looper
        // thread. Setting `menu.value` below also requires the main thread.
        this.menuPollHandler = Handler()
        this.menuRunnable = object : Runnable {
            override fun run() {
                MenuDataCall(menuIdentifier, filename).execute()
                // Reschedules itself every 120000 ms (2 minutes). It reads the field, so once
                // stop() clears the handler, a run already under way does not repost.
                menuPollHandler?.postDelayed(this, pollingFrequency)
            }
        }
        // The first fetch is posted immediately. The cached menu below is shown until it
        // completes.
        this.menuPollHandler?.post(this.menuRunnable!!)

        try {
            // A missing or unreadable cache, including a null result failing the String cast,
            // falls back to Pending after the error is reported.
            val cachedMenu = DataSecurity.decrypt(this.sgaInstance, filename) as String
            this.menu.value = Success(JSONObject(cachedMenu))
        } catch (e: Exception) {
            y4.c_2.a().b(e)
            this.menu.value = Pending()
        }

        return this.menu
    }

    /**
     * Blocking network call, so it must run off the main thread. Returns null on a non-2xx
     * response, a network failure or a malformed body, and an empty JSONObject on an empty body.
     */
    fun getPupilPremiumAlreadyAnswered(): JSONObject?{
        val url = SGACommon.getServiceUrl(false) + "pupilpremium/status"
        val builder = Request.Builder()
        builder.url(url)
        builder.post("".toRequestBody(SGACommon.MEDIA_TYPE))
        val request = builder.build()
        val streamingService = this.httpClient.newCall(
            request
            )
        try {
            streamingService.execute().use { response ->
                if (!response.isSuccessful){
                    return null
                }
                val jsonString = response.body?.string()
                return if (!jsonString.isNullOrEmpty()) JSONObject(jsonString) else JSONObject()
            }
        } catch (e: IOException) {
            Log.e("MenuRepo", "Web failure. Url: $url", e)
            return null
        } catch (e: JSONException) {
            Log.e("MenuRepo", "Invalid pupil premium response. Url: $url", e)
            return null
        }
    }

    /**
     * Does nothing while polling is already active, so repeated starts do not stack runnables.
     */
    fun start(menuIdentifier: String?) {
        if (this.menuPollHandler == null) {
            this.getMenu(menuIdentifier)
        }
    }

    fun stop() {
        this.menuPollHandler?.removeCallbacks(this.menuRunnable!!)
        this.menuPollHandler = null
    }

    private inner class MenuDataCall(
        private val menuIdentifier: String?,
        private val menuFileName: String
    ) : AsyncTask<Void?, Void?, JSONObject?>() {
        override fun doInBackground(vararg params: Void?): JSONObject? {
            val url = SGACommon.getServiceUrl(false) + "menu"
            val inputModel = MenuInputModel(
                this.menuIdentifier
            )
            val body = Json.encodeToString(
                MenuInputModel.`$serializer`.INSTANCE,
                inputModel
            ).toRequestBody(
                SGACommon.MEDIA_TYPE
            )
            val builder = Request.Builder()
            builder.url(url)
            builder.post(body)
            val request = builder.build()
            val realCall = httpClient.newCall(request)
            try {
                realCall.execute().use { response ->
                    if (response.isSuccessful) {
                        val jsonString = response.body?.string()
                        return if (!jsonString.isNullOrEmpty()) JSONObject(jsonString) else JSONObject()
                    } else {
                        val url = response.request.url
                        val code = response.code
                        Log.e("MenuRepo", "Web failure. Url: $url code:$code")
                        return null
                    }
                }
            } catch (e: IOException) {
                Log.e("MenuRepo", "Web failure. Url: $url", e)
                return null
            } catch (e: JSONException) {
                Log.e("MenuRepo", "Invalid menu response. Url: $url", e)
                return null
            }
        }

        /**
         * Runs on the main thread. A null result means the request failed, and the last published
         * menu value is kept.
         */
        override fun onPostExecute(result: JSONObject?) {
            super.onPostExecute(result)
            if (result == null) {
                return
            }
            // If lastCalledMenuIdentifier is different then
            // our result is out of date so discard.
            if (this.menuIdentifier != lastCalledMenuIdentifier) {
                return
            }
            // encrypt and save menu file as string
            DataSecurity.encrypt(result.toString(), sgaInstance.applicationContext, this.menuFileName)

            // save school options depending on if we are authenticated
            // if we are deauthenticating we have a null menu identifier
            // We override the current schoolOptions if none are saved yet
            // or the menu identifier is null
            if (this.menuIdentifier == null || DataSecurity.decrypt(sgaInstance.applicationContext,
                    SCHOOL_OPTIONS_FILENAME)== null) {
                val schoolOptions = this.getSchoolOptions(result)
                DataSecurity.encrypt(schoolOptions,
                    sgaInstance.applicationContext,
                    SCHOOL_OPTIONS_FILENAME)
            }
            menu.postValue(Success(result))
        }

        /**
         * Returns one SchoolOptions per entry in "SchoolOptions". It also sets isSinglePerson, and
         * in single-person mode the current member id, on sgaInstance.
         */
        private fun getSchoolOptions(json: JSONObject) : List<SchoolOptions> {
            val schoolOptions = json.getJSONArray("SchoolOptions")
            val result = mutableListOf<SchoolOptions>()
            // Any parse error stops the loop and returns only the schools completed before it.
            try {
                for (i in 0..<schoolOptions.length()) {
                    val schoolOption = schoolOptions.getJSONObject(i)
                    val schoolId = schoolOption.getLong("SchoolId")
                    val isCardPayOnly = schoolOption.getBoolean("CardPaymentsOnly")
                    val resultItem = SchoolOptions(
                        schoolId,
                        isCardPayOnly
                    )
                    // Read from the top-level menu, so every school gets the same page type.
                    val menuPageType = json.getString("MenuPageType")
                    if (menuPageType == "SinglePerson") {
                        sgaInstance.isSinglePerson = true
                        // If menuPageType is single person then we are going straight to the member
                        // so the pupil or staff id is in the 'Action' field of the first item
                        val firstOption = json.getJSONArray("Options").getJSONObject(0)
                        val action = firstOption.getString("Action")
                        if (action.contains("-")) {
                            // For "Pupil-123", strings[1] is "123", giving member id 123. A
                            // non-numeric id is skipped.
                            val strings = action.split("-")
                            val memberId = strings[1].toLongOrNull()
                            if (memberId != null) {
                                resultItem.addMemberId(memberId)
                                sgaInstance.currentMemberId = memberId
                            }
                        }
                    } else {
                        sgaInstance.isSinglePerson = false
                        // The menuPageType is normal so we are a multimember.
                        // For each option in the 'Options' list we check if the options schoolId
                        // is the same as the current schools id. If it is then get the member id
                        // If it is a "go to menu" item then than may be another logged in user
                        // in another school.
                        val options = json.getJSONArray("Options")
                        for (j in 0..<options.length()) {
                            val option = options.getJSONObject(j)
                            // get the action
                            // extract the member id from the action
                            // check the schoolId matches the schoolId and add to resultItem if it does
                            val action = option.getString("Action")
                            // Only actions with these prefixes carry a member id. Other actions,
                            // such as menu links, are ignored.
                            if (!action.startsWith("Pupil-") && !action.startsWith("Staff-")) {
                                continue
                            }
                            val optionSchoolId = option.getLong("SchoolId")
                            // A member is attached only to the school it belongs to.
                            if (optionSchoolId != schoolId) {
                                continue
                            }
                            val strings = action.split("-")
                            val memberId = strings[1].toLongOrNull()
                            if (memberId != null) {
                                resultItem.addMemberId(memberId)
                            }
                        }
                    }
                    result.add(resultItem)
                }
            } catch (ex: Exception) {
                // No School options
            }
            return result
        }
    }

}
