/*
 * Loads the school list from an encrypted cache file and falls back to a Retrofit call when there
 * is no cache. Results go out through a LiveData that starts as Pending, and the last list loaded
 * is also kept for synchronous reads. Each call to get or getSchools reads the cache again. A
 * cache older than the retention period starts a background refresh but is still published
 * straight away. A successful network response rewrites the cache with a new timestamp, while a
 * failed call or an unreadable cache clears the file and publishes Failure.
 */
package com.zalletor.sga.schools

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import B7.Retrofit

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.zalletor.sga.Failure
import com.zalletor.sga.IRepositoryResult
import com.zalletor.sga.Pending
import com.zalletor.sga.SGACommon
import com.zalletor.sga.Success
import com.zalletor.sga.TimeStamped
import com.zalletor.sga.common.DataSecurity

class SchoolRepository(retrofit: Retrofit, private val sgaCommon: SGACommon) {
    /**
     * Private LiveData variable to be able to change it. Sets Pending to be the initial state.
     */
    private val output = MutableLiveData<IRepositoryResult<List<School>>>(Pending())
    /**
     * The Retrofit client is created once and reused for every refresh.
     */
    private val schoolClient: SchoolClient = retrofit.create(SchoolClient::class.java)

    //An instance of [List<School>] to support non-observing of requests.
    private var returnSchools: List<School> = emptyList()

    //Records whether a call to the network has already been started.
    private var isCallActive = false

    private fun setSchoolData() {
        try {
            // A missing cache, or one that is not a TimeStamped, gives null here and is handled as
            // no cache.
            val receivedData = DataSecurity.decrypt(sgaCommon, CACHE_FILE_NAME) as? TimeStamped<*>
            if (receivedData != null) {
                // For example, a cache written 3,700,000 ms ago is older than 3,600,000 ms, so it
                // is refreshed unless a call is already active; the stale list is still published
                // below.
                if (System.currentTimeMillis() - receivedData.createDate > RETENTION_PERIOD &&
                    !isCallActive
                ) {
                    Log.i(
                        "SchoolRepository",
                        "Updating from Network: received ${System.currentTimeMillis() - receivedData.createDate}ms ago"
                    )
                    updateFromNetwork()
                }
                // Every element is cast to School, and a wrong element type throws into the catch
                // below.
                if (receivedData.value is List<*>) {
                    output.value = Success((receivedData.value as Iterable<*>).map { it as School })
                    returnSchools = (receivedData.value as Iterable<*>).map { it as School }
                }
            } else {
                Log.i("SchoolRepository", "No data cached, calling network")
                updateFromNetwork()
            }
        } catch (ex: Exception) {
            // Reaching here clears the cache and publishes Failure without starting a network
            // request.
            DataSecurity.clear(sgaCommon, CACHE_FILE_NAME)
            Log.i("SchoolRepository", "Error reading from Cache, posting Failure.")
            output.postValue(Failure())
        }
    }

    private fun updateFromNetwork() {
        isCallActive = true
        // enqueue runs the request asynchronously, so the callbacks below run after this method
        // has returned.
        val call = schoolClient.schools()!!
        call.enqueue(object : Callback<List<School>> {
            override fun onFailure(call: Call<List<School>>, t: Throwable) {
                // Resetting the flag lets a later stale read start a new refresh.
                isCallActive = false
                output.postValue(Failure())
                DataSecurity.clear(sgaCommon, CACHE_FILE_NAME)
            }

            override fun onResponse(
                call: Call<List<School>>,
                response: Response<List<School>>,
            ) {
                if (response.isSuccessful) {
                    // A successful response with no body returns at once, which leaves the output
                    // and the cache unchanged.
                    returnSchools = response.body() ?: return
                    // The timestamp stored here is the one the retention check later measures
                    // against.
                    DataSecurity.encrypt(
                        TimeStamped(returnSchools, System.currentTimeMillis()),
                        sgaCommon,
                        CACHE_FILE_NAME
                    )
                    output.value = Success(returnSchools)
                } else {
                    output.postValue(Failure())
                    DataSecurity.clear(sgaCommon, CACHE_FILE_NAME)
                }
                isCallActive = false
            }
        })
    }

    /**
     * Always returns the same LiveData, which may be updated now from the cache or later from the
     * network.
     */
    fun get(): MutableLiveData<IRepositoryResult<List<School>>> {
        setSchoolData()
        return output
    }

    /**
     * Returns synchronously. With no readable cache the network result arrives later, so this
     * gives the last list loaded, or an empty list if none has been.
     */
    fun getSchools(): List<School> {
        setSchoolData()
        return returnSchools
    }

    companion object {
        private const val CACHE_FILE_NAME = "SCHOOLS_CACHE.dat"
        /**
         * Given in milliseconds to match currentTimeMillis, so 3,600,000 is one hour.
         */
        private const val RETENTION_PERIOD: Int = 3_600_000
    }
}
