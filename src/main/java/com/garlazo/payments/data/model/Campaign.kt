/*
 * Describes a campaign by its id, type, display text, amount, payment method channel and family,
 * and product code. Every field is a nullable var that defaults to null.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the Parcelable code from these constructor properties, so values changed after
 * a Gson read are also carried in the parcel.
 */
@Parcelize
data class Campaign(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("display_text")
    var displayText: String? = null,
    @SerializedName("amount")
    var amount: Double? = null,
    @SerializedName("payment_method_channel")
    var paymentMethodChannel : String ? = null,
    @SerializedName("payment_method_family")
    var paymentMethodfamily: String ? = null,
    @SerializedName("product_code")
    var productCode: String ? = null
):  Parcelable
