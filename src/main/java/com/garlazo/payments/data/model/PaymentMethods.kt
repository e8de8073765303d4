/*
 * Groups payment methods into four categories, each a list of PaymentMethod read by Gson from the
 * named JSON key.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * A category missing from the JSON leaves its list null rather than empty.
 */
@Parcelize
data class PaymentMethods (
    @SerializedName("bank_transfer") val bankTransfers: List<PaymentMethod>? = null,
    @SerializedName("buku") val buku: List<PaymentMethod>? = null,
    @SerializedName("ewallet") val eWallets: List<PaymentMethod>? = null,
    @SerializedName("retail_outlet") val retailOutlets: List<PaymentMethod>? = null
) : Parcelable
