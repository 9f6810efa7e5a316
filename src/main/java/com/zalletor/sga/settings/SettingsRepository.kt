/*
 * Fetches the help link through a Retrofit-created client and publishes the outcome as LiveData
 * for the settings screen.
 */
package com.zalletor.sga.settings

import androidx.fragment.app.z0_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalletor.sga.Pending
import com.zalletor.sga.SGAClient
import com.zalletor.sga.Success
import B7.Retrofit

class SettingsRepository(val retrofit: Retrofit) {
    private val sgaClient: SGAClient = retrofit.create(SGAClient::class.java)

    /**
     * Starts as Pending, so observers see a waiting state before any fetch finishes.
     */
    private val _helpLink = MutableLiveData<Any>(Pending<Any>())

    val helpLink: LiveData<Any> get() = _helpLink

    suspend fun fetchDynamicHelpLink() {
        try {
            // Hands the current continuation to getHelpLinks, so item is the result that call
            // suspends for.
            val item: HelpLinkResponse = kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { sgaClient.getHelpLinks(it) }
            _helpLink.value = Success(item)
        } catch (e: Exception) {
            z0_2.t(_helpLink)
        }
    }
}
