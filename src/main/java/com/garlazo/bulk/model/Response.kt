/*
 * Wraps an optional result with success and error flags, a message and extras.
 */
package com.garlazo.bulk.model

data class Response<T>(
    val data: T?,
    val success: Boolean,
    val error: Boolean?,
    val errorMsg: String?,
    var extras: String? = null
)
