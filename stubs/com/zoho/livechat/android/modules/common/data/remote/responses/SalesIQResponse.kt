// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.common.data.remote.responses.SalesIQResponse (chat SDK, not served): the outcome of one chat-service call, data or error.
package com.zoho.livechat.android.modules.common.data.remote.responses

class SalesIQResponse<T> private constructor(
    val data: T?,
    val error: Error?,
    val statusCode: Int?,
    val moreDataAvailable: Boolean?,
    val syncTime: Long?,
    val headers: Map<String, String>?,
    val responseTime: Long?,
) {
    val isSuccess: Boolean
        get() = error == null

    /** The same outcome with other data; a failure keeps its error. */
    fun <R> copy(data: R?): SalesIQResponse<R> =
        SalesIQResponse(if (error == null) data else null, error, statusCode, moreDataAvailable, syncTime, headers, responseTime)

    class Error(val throwable: Throwable?, val errorResponse: ErrorResponse?, val statusCode: Int?) {
        val code: Int?
            get() = errorResponse?.error?.code ?: statusCode

        val message: String?
            get() = errorResponse?.error?.message ?: throwable?.message

        class ErrorResponse(val error: Error?) {
            class Error(val code: Int?, val message: String?)
        }
    }

    companion object {
        @JvmStatic
        fun <T> success(
            data: T?,
            statusCode: Int? = null,
            moreDataAvailable: Boolean? = null,
            syncTime: Long? = null,
            headers: Map<String, String>? = null,
            responseTime: Long? = null,
        ): SalesIQResponse<T> = SalesIQResponse(data, null, statusCode, moreDataAvailable, syncTime, headers, responseTime)

        @JvmStatic
        fun <T> failure(throwable: Throwable, statusCode: Int? = null): SalesIQResponse<T> =
            SalesIQResponse(null, Error(throwable, null, statusCode), statusCode, null, null, null, null)
    }
}
