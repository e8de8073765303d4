/*
 * Three availability states that Gson reads and writes by their exact uppercase names.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

enum class State {
    @SerializedName("COMING_SOON")
    COMING_SOON,

    @SerializedName("NOT_AVAILABLE")
    NOT_AVAILABLE,

    @SerializedName("AVAILABLE")
    AVAILABLE
}
