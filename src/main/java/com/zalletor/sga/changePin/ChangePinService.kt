/*
 * Sends a PIN change request and maps the reply to a result type. save encodes ChangePinInputModel
 * as JSON and posts it to api/change-pin through the injected OkHttpClient. Any successful status
 * returns Success, a 400 returns Failure with the server's result code, and any other status
 * returns Failure(UnknownError).
 */
package com.zalletor.sga.changePin

import com.zalletor.sga.SGACommon
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ChangePinService(
        private val httpClient: OkHttpClient
) {
    @Serializable
    data class ChangePinInputModel(
            val currentPin: String,
            val newPin: String,
            val confirmPin: String
    )

    fun save(changePinInputModel: ChangePinInputModel): ISavePinResult {
        val serviceUrl = "${SGACommon.getServiceUrl(false)}api/change-pin"
        @Suppress("UNCHECKED_CAST")
        val bodyJson = Json(builderAction = JsonConfigurer.INSTANCE as JsonBuilder.() -> Unit)
                .encodeToString(ChangePinInputModel.serializer(), changePinInputModel)

        val requestBody = bodyJson.toRequestBody(SGACommon.MEDIA_TYPE)
        val requestBuilder = Request.Builder()
                .url(serviceUrl)
                .post(requestBody)
        val request = requestBuilder.build()
        /**
         * execute blocks the calling thread until the response arrives; use closes the response on
         * every return path.
         */
        httpClient.newCall(request).execute().use { response ->
            if (response.isSuccessful) {
                return Success()
            }
            if (response.code == 400) {
                // A 400 body must be JSON with an integer "result", for example {"result":2} gives
                // Failure(Locked); a value outside -1..2 makes fromInt return null and the !!
                // throw.
                val responseBodyJson = JSONObject(response.body?.string())
                val result = SavePinResult.fromInt(responseBodyJson.getInt("result"))
                return Failure(result!!)
            }
        }

        /**
         * Reached for any status that is neither successful nor 400, for example 500.
         */
        return Failure(SavePinResult.UnknownError)
    }

    interface ISavePinResult
    class Success : ISavePinResult
    class Failure(
            val result: SavePinResult
    ) : ISavePinResult

    enum class SavePinResult(val value: Int) {
        UnknownError(-1), CurrentPinIncorrect(0), NewPinInvalid(1), Locked(2);

        companion object {
            /**
             * The lookup from numeric value to constant is built once, when the companion object
             * is initialised.
             */
            private val map = SavePinResult.values().associateBy(SavePinResult::value)

            fun fromInt(value: Int) = map[value]
        }
    }
}
