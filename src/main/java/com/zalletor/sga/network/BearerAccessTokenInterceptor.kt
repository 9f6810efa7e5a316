/*
 * Attaches a bearer access token to each request made while the user type is SIMS_PARENT; requests
 * for any other user type pass through unchanged. The token is read from the application object.
 * If it has expired, the OkHttp thread is blocked while the token is refreshed through
 * BearerService, and the new token is stored back before the header is written.
 */
package com.zalletor.sga.network

import android.content.Context
import com.zalletor.sga.SGACommon
import com.zalletor.sga.UserType
import com.zalletor.sga.simsParent.data.BearerService
import com.zalletor.sga.simsParent.models.BearerToken
import java.util.Calendar
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class BearerAccessTokenInterceptor(val context: Context) :
    Interceptor {
    /**
     * suspendCoroutine turns the callback-style refresh into a value intercept can wait on, and
     * this call resumes only once the callback fires.
     */
    suspend fun refreshToken(token: BearerToken): BearerToken {
        val bearerService = BearerService() //intérmediaire pour chercher les données
        return suspendCoroutine { continuation ->
            bearerService.refreshToken(token.refreshToken) {
                continuation.resume(it.data!!)
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val commonInstance = context.applicationContext as SGACommon
        val userType = commonInstance.getUserType()
        if(userType != UserType.SIMS_PARENT) {
            return chain.proceed(request)
        }
        val token = commonInstance.getBearerToken()
        val currentDate = Calendar.getInstance().time
        // The token is refreshed only when its expiry is strictly before now, so a token expiring
        // in this exact millisecond is still sent as it is.
        if(token.expiry.time < currentDate.time){
            val newToken = runBlocking {
                refreshToken(token)
            }
            commonInstance.setBearerToken(newToken)
        }
        // The token is read again so that a refreshed token saved just above is the one that gets
        // sent.
        val finalToken = commonInstance.getBearerToken();
        val authenicationToken = finalToken.accessToken
        val newRequest = request.newBuilder().apply {
            header("Authorization", "Bearer $authenicationToken")

        }.build();
        return chain.proceed(newRequest)
    }
}
