package com.zalletor.sga.simsParent.data

import android.net.Uri
import android.util.Base64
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
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Date

/**
 * Talks to the identity server (BuildConfig.SOS_AUTH_URL) with the OpenID Connect code flow and PKCE.
 * The browser returns to REDIRECT_URI after sign-in (with a code and the state) and to SIGNED_OUT_URI
 * after sign-out.
 */
class BearerService @JvmOverloads constructor(private val httpClient: OkHttpClient = OkHttpClient()) {

    /** data is null when the call or the response failed. */
    class TokenResult(val data: BearerToken?)

    /** Starts a sign-in: a new verifier and state, which only its own redirect can redeem. */
    fun getLoginUrl(): String {
        val verifier = randomString().also { pendingVerifier = it }
        val state = randomString().also { pendingState = it }
        val challenge = Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray()), BASE64URL)
        return Uri.parse(BuildConfig.SOS_AUTH_URL + "/connect/authorize").buildUpon()
            .appendQueryParameter("client_id", CLIENT_ID)
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("scope", "openid profile offline_access")
            .appendQueryParameter("redirect_uri", REDIRECT_URI)
            .appendQueryParameter("code_challenge", challenge)
            .appendQueryParameter("code_challenge_method", "S256")
            .appendQueryParameter("state", state)
            .build().toString()
    }

    fun getLogoutUrl(idToken: String): String = Uri.parse(BuildConfig.SOS_AUTH_URL + "/connect/endsession").buildUpon()
        .appendQueryParameter("id_token_hint", idToken)
        .appendQueryParameter("post_logout_redirect_uri", SIGNED_OUT_URI)
        .build().toString()

    /** Exchanges the code of the sign-in redirect for tokens; a state other than the last sign-in's fails. */
    fun getToken(code: String, state: String?, callback: (TokenResult) -> Unit) {
        val verifier = pendingVerifier
        if (verifier == null || state != pendingState) return callback(TokenResult(null))
        pendingVerifier = null
        pendingState = null
        requestToken(FormBody.Builder().add("grant_type", "authorization_code").add("code", code)
            .add("redirect_uri", REDIRECT_URI).add("code_verifier", verifier), callback)
    }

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
        private const val BASE64URL = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP

        /** The verifier and state of the sign-in last started, until its redirect is redeemed. */
        private var pendingVerifier: String? = null
        private var pendingState: String? = null

        private fun randomString(): String =
            Base64.encodeToString(ByteArray(32).also { SecureRandom().nextBytes(it) }, BASE64URL)
    }
}
