/*
 * Gson model mapping the upper-case KTP and STORE JSON keys to optional strings.
 */
package com.garlazo.activities.edc.orderdetail.model

import com.google.gson.annotations.SerializedName

data class Attachments(
    @SerializedName("KTP")
    val kTP: String? = null,

    @SerializedName("STORE")
    val sTORE: String? = null
)
