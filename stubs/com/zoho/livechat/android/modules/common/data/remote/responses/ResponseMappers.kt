// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.common.data.remote.responses toError and toSalesIQResult (chat SDK, not served).
package com.zoho.livechat.android.modules.common.data.remote.responses

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import retrofit2.Response

/** The error body of a reply as an exception, its "message" when the body is JSON; null when there is none. */
fun <T> Response<T>.toError(gson: Gson): Throwable? {
    val body = errorBody()?.string()?.takeIf { it.isNotBlank() } ?: return null
    val message = runCatching { gson.fromJson(body, JsonObject::class.java)?.get("message")?.asString }.getOrNull()
    return Exception(message ?: body)
}

@Suppress("UNCHECKED_CAST")
fun <T> SalesIQResponse<T>.toSalesIQResult(): SalesIQResult<T> =
    if (isSuccess) SalesIQResult.success(data as T)
    else SalesIQResult.failure(SalesIQResult.Error(error?.message, error?.code))
