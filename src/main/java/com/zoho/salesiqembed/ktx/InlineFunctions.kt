/*
 * Builds an OkHttp JSON request body from a JsonObject that a caller-supplied block fills in.
 */
package com.zoho.salesiqembed.ktx

import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

inline fun buildRequestBody(block: JsonObject.() -> JsonObject): RequestBody {
    // The object the block returns, which need not be the fresh one, is serialized with a UTF-8
    // JSON media type.
    return JsonObject()
        .run(block)
        .toString()
        .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

}
