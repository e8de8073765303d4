/*
 * Groups a titled list of payment methods that Gson parses and that is passed between Android
 * components as a Parcelable.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OtherPaymentChannels(
    @SerializedName("title") val title: String?,
    @SerializedName("methods") val methods: List<FinproGetPaymentMethodsResponse>?
) : Parcelable
