/*
 * Request body carrying a name and phone number, written by Gson under the keys name and
 * phone_number.
 */
package com.garlazo.payments.data.model

import com.google.gson.annotations.SerializedName

data class ActivateSaldoRequest(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("phone_number")
    val phoneNumber: String? = null,
) {
    /**
     * Gives the same text a generated data-class toString would, listing both fields.
     */
    override fun toString(): String = "ActivateSaldoRequest(name=$name, phoneNumber=$phoneNumber)"
}
