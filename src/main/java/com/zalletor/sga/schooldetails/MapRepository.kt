/*
 * Supplies school coordinates through one LiveData, serving a stored copy while it is fresh and
 * otherwise fetching it from the network. getLatLong first reads the cached list and its timestamp
 * through DataSecurity. A stale cache or any read error sets updateFromNetwork and starts an
 * asynchronous Retrofit call. A response with a body is stored with the current time and published
 * as Success. Output starts as Pending, and every call returns that same object.
 */
package com.zalletor.sga.schooldetails

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import B7.Retrofit

import androidx.fragment.app.z0_2
import androidx.lifecycle.MutableLiveData

import com.zalletor.sga.Pending
import com.zalletor.sga.SGACommon
import com.zalletor.sga.Success
import com.zalletor.sga.common.DataSecurity

import y4.c_2

import java.util.Calendar

class MapRepository(private val sgaInstance: SGACommon, retrofit: Retrofit) {
    private val mapClient = retrofit.create(MapClient::class.java)
    val output = MutableLiveData<Any>(Pending<List<SchoolLatLongDto>>())
    /**
     * Reset on every getLatLong call; true means the cached copy was missing, unreadable or stale.
     */
    var updateFromNetwork = false
    fun getLatLong(): MutableLiveData<Any> {
        try {
            val cache = DataSecurity.decrypt(sgaInstance, LatLongsData) as LatLongCache
            val calendar = Calendar.getInstance()
            val date = calendar.time
            // Cached coordinates are reused until they are older than the retention period
            if (date.time - cache.getDate.time < RETENTION_PERIOD) {
                updateFromNetwork = false
                output.value = Success(cache.latLongs!!)
            }
            else updateFromNetwork = true
        } catch (e: Exception) {
            // Any failure while reading the cache, including a null list hitting !!, falls back to
            // a network fetch.
            c_2.a().b(e)
            output.postValue(Pending<List<SchoolLatLongDto>>())
            updateFromNetwork = true
        }
        if (updateFromNetwork) {
            val callResult = mapClient.latLong()!!
            callResult.enqueue(object : Callback<List<SchoolLatLongDto>> {
                override fun onFailure(call: Call<List<SchoolLatLongDto>>, t: Throwable) {
                    z0_2.t(output)
                }

                override fun onResponse(
                    call: Call<List<SchoolLatLongDto>>,
                    response: Response<List<SchoolLatLongDto>>
                ) {
                    // A response without a body leaves output at its previous value.
                    val b = response.body() ?: return
                    val calendar = Calendar.getInstance()
                    val date = calendar.time
                    val cache = LatLongCache(date, b)
                    DataSecurity.encrypt(cache, sgaInstance, LatLongsData)
                    output.value = Success(b)
                }
            })
        }
        return output
    }

    companion object {
        /**
         * Milliseconds in seven days: 7*24*60*60*1000 = 604,800,000, which fits in an Int.
         */
        private const val RETENTION_PERIOD = 7 * 24 * 60 * 60 * 1000
        const val LatLongsData = "SCHOOLS_LAT_LONG.dat"
    }
}
