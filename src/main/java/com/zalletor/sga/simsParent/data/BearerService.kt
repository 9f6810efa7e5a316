package com.zalletor.sga.simsParent.data

import android.net.Uri
import com.zalletor.sga.BuildConfig
import com.zalletor.sga.simsParent.models.BearerToken
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.util.Date

/**
 * Talks to the identity server (BuildConfig.SOS_AUTH_URL) with the OpenID Connect code flow. The
 * browser returns to REDIRECT_URI after sign-in (with a code) and to SIGNED_OUT_URI after sign-out.
 */
class BearerService @JvmOverloads constructor(private val httpClient: OkHttpClient = OkHttpClient()) {

    /** data is null when the call or the response failed. */
    class TokenResult(val data: BearerToken?)

    fun getLoginUrl(): String = Uri.parse(BuildConfig.SOS_AUTH_URL + "/connect/authorize").buildUpon()
        .appendQueryParameter("client_id", CLIENT_ID)
        .appendQueryParameter("response_type", "code")
        .appendQueryParameter("scope", "openid profile offline_access")
        .appendQueryParameter("redirect_uri", REDIRECT_URI)
        .build().toString()

    fun getLogoutUrl(idToken: String): String = Uri.parse(BuildConfig.SOS_AUTH_URL + "/connect/endsession").buildUpon()
        .appendQueryParameter("id_token_hint", idToken)
        .appendQueryParameter("post_logout_redirect_uri", SIGNED_OUT_URI)
        .build().toString()

    /** Exchanges the code of the sign-in redirect for tokens. */
    fun getToken(code: String, callback: (TokenResult) -> Unit) =
        requestToken(FormBody.Builder().add("grant_type", "authorization_code").add("code", code)
            .add("redirect_uri", REDIRECT_URI), callback)

    fun refreshToken(refreshToken: String, callback: (TokenResult) -> Unit) =
        requestToken(FormBody.Builder().add("grant_type", "refresh_token").add("refresh_token", refreshToken), callback)

    private fun requestToken(form: FormBody.Builder, callback: (TokenResult) -> Unit) {
        val request = Request.Builder().url(BuildConfig.SOS_AUTH_URL + "/connect/token")
            .post(form.add("client_id", CLIENT_ID).build()).build()
        httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) = callback(TokenResult(null))

            override fun onResponse(call: Call, response: Response) {
                val token = response.use {
                    if (!it.isSuccessful) null else try {
                        val json = JSONObject(it.body!!.string())
                        BearerToken(
                            json.getString("access_token"),
                            json.getString("refresh_token"),
                            Date(System.currentTimeMillis() + json.getLong("expires_in") * 1000),
                            json.optString("id_token")
                        )
                    } catch (e: Exception) {
                        null
                    }
                }
                callback(TokenResult(token))
            }
        })
    }

    companion object {
        const val CLIENT_ID = "parent-app"
        const val REDIRECT_URI = "com.zalletor.sga://signedIn"
        const val SIGNED_OUT_URI = "com.zalletor.sga://signedOut"
    }
}
