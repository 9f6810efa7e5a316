/*
 * Stamps each request made while the user type is SGA with device and app metadata headers: app
 * version, manufacturer and model, OS release, a fixed type id and the app language. Requests for
 * other user types go through untouched.
 */
package com.zalletor.sga.network

import android.content.Context
import android.os.Build
import com.zalletor.sga.SGACommon
import com.zalletor.sga.UserType
import okhttp3.Interceptor
import okhttp3.Response

class DeviceMetaDataInterceptor(val context: Context) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val userType = (context.applicationContext as SGACommon).getUserType()
        if(userType != UserType.SGA){
            return chain.proceed(request)
        }
        // Each header call replaces any existing value of the same name, so these values override
        // whatever the caller set.
        val newRequest = request.newBuilder().apply {
            // The application's version name and the device's language.
            val appVersion = (context.applicationContext as SGACommon).getVersion()
            header("Device-AppVersion", appVersion)
            header("Device-Description", "${Build.MANUFACTURER} - ${Build.MODEL}")
            header("Device-OSVersion", Build.VERSION.RELEASE)
            header("Device-TypeId", "3")
            val language = (context.applicationContext as SGACommon).getLanguage()
            header("Device-Language", language)
        }.build()
        return chain.proceed(newRequest)
    }
}
