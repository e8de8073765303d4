/*
 * Envelope pairing a result flag with typed data, kept through shrinking.
 */
package com.garlazo.data.restclient

import androidx.annotation.Keep

@Keep
data class ResponseWrapper<T>(
    val result: Boolean,
    val data: T
)
