package com.garlazo.data.restclient

import java.io.IOException
import okhttp3.Headers
import org.json.JSONObject
import retrofit2.Response

/**
 * The result of one Retrofit call, as ApiResponseCallAdapterFactory hands it to the repositories:
 * a body, an empty 2xx answer, or an error with the HTTP status and the server's message and code.
 */
sealed class ApiResponse<T> {
    companion object {
        /** Shown for a call that got no HTTP answer; view models compare errorMessage with it. */
        const val NETWORK_ERROR_MESSAGE = "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu"

        fun <T> create(error: Throwable): ApiErrorResponse<T> =
            ApiErrorResponse(if (error is IOException) NETWORK_ERROR_MESSAGE else error.message.orEmpty())

        /**
         * A 2xx answer with a body is a success, one without (or a 204) is empty. An error body
         * that is a JSON object gives errorMessage from "message" and code from "code" (a nested
         * object comes through as its JSON text); any other body is the message itself.
         */
        fun <T> create(response: Response<T>): ApiResponse<T> {
            if (response.isSuccessful) {
                val body = response.body()
                return if (body == null || response.code() == 204) ApiEmptyResponse() else ApiSuccessResponse(body, response.headers())
            }
            val raw = response.errorBody()?.string().orEmpty()
            val json = runCatching { JSONObject(raw) }.getOrNull()
            val message = json?.optString("message").orEmpty().ifEmpty { raw.ifEmpty { response.message() } }
            return ApiErrorResponse(message, response.code(), json?.optString("code").orEmpty())
        }
    }
}

class ApiEmptyResponse<T> : ApiResponse<T>()

data class ApiSuccessResponse<T>(val body: T, val headers: Headers? = null) : ApiResponse<T>()

data class ApiErrorResponse<T>(
    val errorMessage: String,
    val statusCode: Int = 0,
    val code: String = ""
) : ApiResponse<T>()
