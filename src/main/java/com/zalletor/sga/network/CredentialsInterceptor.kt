/*
 * Adds the SGA authentication headers, including the fixed version 2, to requests made while the
 * user type is SGA. Other user types, or a null token, send the request unchanged.
 */
package com.zalletor.sga.network

import android.content.Context
import com.zalletor.sga.SGACommon
import com.zalletor.sga.UserType
import okhttp3.Interceptor
import okhttp3.Response

class CredentialsInterceptor(val context: Context) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val userType = (context.applicationContext as SGACommon).getUserType()
        if(userType != UserType.SGA){
            return chain.proceed(request)
        }
        val authenicationToken = (context.applicationContext as SGACommon).authenticationToken
        // The let block builds a new request only for a non-null token, and the elvis falls back
        // to the original request.
        val requestToUse = authenicationToken?.let {
            request.newBuilder().apply {
                header("Authentication-Version", "2")
                header("Authentication-Token", it)
            }.build()
        } ?: request
        return chain.proceed(requestToUse)
    }
}
