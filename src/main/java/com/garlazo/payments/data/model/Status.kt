/*
 * Four statuses, used for tickets, that Gson maps to lowercase JSON names such as "open".
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

enum class Status {
    @SerializedName("new")
    NEW,

    @SerializedName("open")
    OPEN,

    @SerializedName("pending")
    PENDING,

    @SerializedName("solved")
    SOLVED
}
