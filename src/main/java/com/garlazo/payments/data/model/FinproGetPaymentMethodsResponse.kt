/*
 * Models one payment-method group parsed by Gson: display text, a logo and its list of channels,
 * parcelable between Android components. Every parameter has a default, so the constructor can be
 * called with no arguments.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class FinproGetPaymentMethodsResponse(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subtext")
    val subtext: String? = null,
    @SerializedName("channels")
    val channels: List<FinproPaymentMethod> = listOf(),
): Parcelable {
    /**
     * Builds the same shape as the data class default; null fields print as "null", and channels
     * print through the list's own toString, which calls each FinproPaymentMethod's toString.
     */
    override fun toString(): String = buildString {
        append("FinproGetPaymentMethodsResponse(")
        append("name=")
        append(name)
        append(", code=")
        append(code)
        append(", logo=")
        append(logo)
        append(", title=")
        append(title)
        append(", subtext=")
        append(subtext)
        append(", channels=")
        append(channels)
        append(")")
    }
}
