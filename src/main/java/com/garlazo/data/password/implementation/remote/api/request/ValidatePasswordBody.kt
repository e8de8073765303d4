/*
 * Login body of phone and password; SerializedName keeps the JSON keys fixed if the properties are
 * renamed.
 */
package com.garlazo.data.password.implementation.remote.api.request

import com.google.gson.annotations.SerializedName

data class ValidatePasswordBody(

    @SerializedName("password")
    val password: String,
    @SerializedName("phone")
    val phone: String
)
