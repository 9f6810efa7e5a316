/*
 * Sends the request on and reacts to the status code. A 401 or a 409 is passed with the context to
 * handleUnauthorized or handleConflict, while a 404 or any code of 500 or above is only logged.
 * The original response is returned in each of these cases. Any exception thrown while proceeding
 * or handling becomes a local 499 response with an empty body.
 */
package com.zalletor.sga.network

import android.content.Context
import android.util.Log
import com.zalletor.sga.network.ErrorInterceptorKt.handleConflict
import com.zalletor.sga.network.ErrorInterceptorKt.handleUnauthorized
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class ErrorInterceptor(val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        var response: Response

        try {
            response = chain.proceed(request)
            when(response.code){
                401 ->{
                    handleUnauthorized(context)
                }
                409->{
                    handleConflict(context)
                }
                404-> Log.w("ErrorInterceptor", "Error 404.")
                else-> {
                    // Other codes below 500, such as 400 or 403, are neither logged nor handled.
                    if(response.code >=500){
                        Log.w("ErrorInterceptor", "Server Error")
                    }
                }
            }
            return response
        }
        catch(exception: Exception){
            //Something went wrong.
            response = Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_2)
                .message("There is no connection")
                .code(499)
                .headers(Headers.headersOf())
                .body("".toResponseBody("text/html; charset=utf-8".toMediaTypeOrNull()))
                .build()
            return response
        }

    }
}
