/*
 * Wraps an optional user profile with an optional result flag.
 */
package com.garlazo.payments.data.model

import androidx.annotation.Keep

@Keep
data class UserDetail(
    val data: UserData?,
    val result: Boolean?
)
