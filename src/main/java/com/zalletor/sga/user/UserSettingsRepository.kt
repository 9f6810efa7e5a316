/*
 * Fetches the user's report settings from the service and keeps them, with the time of the last
 * fetch, in DataSecurity storage. getUsersData chooses between a request and the stored copy, and
 * getUserReportSettings runs it on an AsyncTask.
 */
package com.zalletor.sga.user

import A7.b_2
import M6.h_2

import com.zalletor.sga.SGACommon
import com.zalletor.sga.common.DataSecurity

import android.os.AsyncTask

import androidx.lifecycle.G_2

import org.json.JSONObject

import java.util.Calendar

class UserSettingsRepository(private val httpClient: okhttp3.OkHttpClient, private val sgaInstance: SGACommon) {
    private var userSettings: UserSetting = UserSetting()
    private var lastCallToServer: Calendar? =null
    internal fun getUsersData(): UserSetting {
        // Settings fetched less than two minutes ago are served from the encrypted cache
        val cutoffTime = Calendar.getInstance()
        cutoffTime.add(Calendar.MINUTE,-2)
        lastCallToServer = DataSecurity.decrypt(sgaInstance.baseContext, "LastTimeCalledServer") as Calendar?
        if (lastCallToServer == null || lastCallToServer!!.compareTo(cutoffTime) <= 0) {
            val serviceUrl = SGACommon.getServiceUrl(false) + "api/user-report-settings"

            val requestBuilder = b_2()
            val request = requestBuilder.s(serviceUrl).i()

            h_2(httpClient, request).e().use { response ->
                if (response.c()) {
                    val jsonData = response.w!!.e()
                    setUsersData(jsonData)
                    lastCallToServer = Calendar.getInstance()
                    DataSecurity.encrypt(userSettings, sgaInstance.baseContext, "UserSettings")
                    DataSecurity.encrypt(lastCallToServer, sgaInstance.baseContext, "LastTimeCalledServer")
                }

                return userSettings
            }
        }
        return DataSecurity.decrypt(sgaInstance.baseContext, "UserSettings") as UserSetting
    }

    private fun setUsersData( JSONString: String) {
        val json = JSONObject(JSONString)
        // getString throws if the key is missing. toBoolean gives true only for "true" in any
        // letter case.
        if (!json.getString("UserCanViewPayments").isNullOrEmpty())
            userSettings.canViewPayments = json.getString("UserCanViewPayments").toBoolean()
    }

    fun getUserReportSettings():G_2<UserSetting>{
        val result = G_2<UserSetting>()
        class GetUserReportSettingsTask : AsyncTask<Void, Void, G_2<UserSetting>>() {
            override fun doInBackground(vararg voids: Void?): G_2<UserSetting>{
                result.i(getUsersData())
                return result
            }
        }
        // The caller receives result before the background task has passed it any settings.
        GetUserReportSettingsTask().execute()
        return result
    }
}
