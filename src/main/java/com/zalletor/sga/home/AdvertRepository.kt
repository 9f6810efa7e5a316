/*
 * Keeps a LiveData of banner advert items that is first seeded from an encrypted disk cache and
 * then refreshed by a poll repeating every two minutes on a Handler. getBannerAddItem cancels any
 * earlier poll, posts a runnable that launches an AsyncTask and reschedules itself, then restores
 * the cached item. The background step posts to the "product-banner" service path. onPostExecute
 * then either caches the first converted item and publishes the list, or deletes the cache and
 * publishes null. start begins polling only when none is active, and stop removes the pending
 * runnable and clears the handler, which also ends rescheduling.
 */
package com.zalletor.sga.home

import A7.b_2
import com.zalletor.sga.home.MenuConverterKt.getStringFromJson
import I6.y_2
import M6.h_2
import Q6.d_2
import android.annotation.SuppressLint
import android.os.AsyncTask
import android.os.Handler
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalletor.sga.SGACommon
import com.zalletor.sga.common.DataSecurity
import com.zalletor.sga.common.DiskHandler
import org.json.JSONObject

class AdvertRepository(private val httpClient: y_2,
                       private val sgaInstance: SGACommon) {
    /**
     * A null value means there is no banner: the fetch failed or the cache could not be restored.
     */
    private val bannerLiveData : MutableLiveData<List<IMenuItem>?> = MutableLiveData()
    private var getBannerPollHandler: Handler? = null
    /**
     * 2 * 60 * 1000 = 120000 ms, the delay passed to postDelayed between fetches.
     */
    private val pollingFrequency: Long = 2 * 60 * 1000
    private var getBannerRunnable: Runnable? = null

    @SuppressLint("NullSafeMutableLiveData")
    fun getBannerAddItem(): LiveData<List<IMenuItem>?> {
        // Fetches the product banner from the service and caches it on disk
        class AdvertDataCall : AsyncTask<Void, Void?, JSONObject?>() {

            /**
             * Returns the parsed body only when response.c() is true; otherwise, or on any
             * exception while sending, reading or parsing, it returns null.
             */
            override fun doInBackground(vararg params: Void?): JSONObject? {
                val builder = b_2()
                builder.s(
                    SGACommon.getServiceUrl(false) + "product-banner"
                )
                val formBody = d_2.i("", SGACommon.MEDIA_TYPE)
                builder.p(formBody)
                val request = builder.i()
                try {
                // use closes the response even when the return inside the block leaves early.
                h_2(httpClient, request).e().use { response ->
                    if (response.c()) {
                        val membersJSON = response.w?.e()
                        return JSONObject(membersJSON)
                    }
                }
                } catch (e: Exception) {
                    Log.i("AdvertRepository", "Failed to fetch advert")
                }
                return null
            }

            override fun onPostExecute(resultJSON: JSONObject?) {
                super.onPostExecute(resultJSON)
                // Deleting the cache on failure keeps a later getBannerAddItem call from restoring
                // an old banner.
                if (resultJSON == null) {
                    DiskHandler.delete(BANNER_AD_FILENAME, sgaInstance.applicationContext)
                    bannerLiveData.setValue(null)
                } else {
                    val resultItems: List<IMenuItem> = convertBannerAdJSON(resultJSON)

                    // Only the first item is cached, which matches the restore below that reads
                    // back a single BannerAdItem.
                    val bannerItem = resultItems.firstOrNull()
                    DataSecurity.encrypt(bannerItem, sgaInstance.applicationContext, BANNER_AD_FILENAME)

                    bannerLiveData.setValue(resultItems)
                }
            }

        }

        // Removing the old runnable stops two poll loops from running side by side when this
        // method is called again.
        if (getBannerPollHandler != null) {
            getBannerPollHandler!!.removeCallbacks(getBannerRunnable!!)
        }
        getBannerPollHandler = null

        // Handler() binds to the calling thread's Looper, so this method must be called on a
        // thread that has one.
        getBannerPollHandler = Handler()
        getBannerRunnable = object : Runnable {
            override fun run() {
                // A new task object is needed on each run because an AsyncTask instance can
                // execute only once.
                AdvertDataCall().execute()

                // After stop sets the handler to null, a run already in progress sees null here
                // and does not reschedule, which ends the loop.
                if (getBannerPollHandler != null) {
                    getBannerPollHandler!!.postDelayed(this, pollingFrequency)
                }
            }
        }
        // post, unlike a direct call, runs the first fetch after this method returns, so the
        // cached value below is set first.
        getBannerPollHandler!!.post(getBannerRunnable!!)

        try {
            // The cast throws if the cached object is not a BannerAdItem; like a failed decrypt,
            // this is caught and the value becomes null.
            bannerLiveData.setValue(listOf(DataSecurity.decrypt(sgaInstance, BANNER_AD_FILENAME) as BannerAdItem))
            Log.i("AdvertRepository", "Restored advert from cache")
        }
        catch (e: Exception) {
            Log.i("AdvertRepository", "Failed to restore advert from cache")
            bannerLiveData.value = null
        }

        return bannerLiveData
    }

    /**
     * Returns an empty list unless IsVisible is true and both URLs are non-empty; e.g.
     * {"IsVisible":true,"ImageUrl":"a","DestinationUrl":"b"} gives one BannerAdItem("a","b").
     */
    fun convertBannerAdJSON(jsonArray: JSONObject?): List<IMenuItem> {
        val result: MutableList<IMenuItem> = ArrayList()
        if (jsonArray == null) { return result }

        if (jsonArray.has("IsVisible") && jsonArray.getBoolean("IsVisible")) {
            var imageurl: String? = null
            if (jsonArray.has("ImageUrl")) {
                imageurl = getStringFromJson(jsonArray, "ImageUrl")
            }
            var destinationUrl: String? = null
            if (jsonArray.has("DestinationUrl")) {
                destinationUrl = getStringFromJson(jsonArray, "DestinationUrl")
            }

            if (imageurl != null && imageurl.isNotEmpty() && destinationUrl != null && destinationUrl.isNotEmpty()) {
                result.add(BannerAdItem(imageurl, destinationUrl))
            }
        }

        return result
    }

    /**
     * The handler is null only before the first call or after stop, so repeated start calls do not
     * restart the poll.
     */
    fun start() {
        if (getBannerPollHandler == null) {
            getBannerAddItem()
        }
    }

    fun stop() {
        if (getBannerPollHandler != null) {
            getBannerPollHandler!!.removeCallbacks(getBannerRunnable!!)
        }
        getBannerPollHandler = null
    }

    companion object {
        private const val BANNER_AD_FILENAME = "BANNER_AD.dat"
    }

}
