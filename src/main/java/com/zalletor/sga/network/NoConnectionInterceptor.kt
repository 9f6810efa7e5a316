/*
 * When SGACommon reports no connectivity, the chain stops here: a locally built 499 response with
 * an empty text/html body is returned without calling proceed, so no later interceptor or network
 * call runs.
 */
package com.zalletor.sga.network

import com.zalletor.sga.SGACommon
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class NoConnectionInterceptor(val context: SGACommon)
    : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if(context.isConnected()) {
            return chain.proceed(request)
        }
        return Response.Builder()
            .request(request)
            .protocol(Protocol.HTTP_2)
            .message("There is no connection")
            .code(499)
            .headers(Headers.headersOf())
            .body("".toResponseBody("text/html; charset=utf-8".toMediaTypeOrNull()))
            .build()
    }
}
