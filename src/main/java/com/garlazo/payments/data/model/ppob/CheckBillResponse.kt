/*
 * Holds a bill-check result that Gson fills from JSON keys; every field defaults to null when its
 * key is missing, and @Parcelize lets it pass between Android components.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable
import com.garlazo.payments.data.model.Campaign
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CheckBillResponse(
    @SerializedName("reminder_id")
    val reminderId: String? = null,
    @SerializedName("product")
    val product: Product? = null,
    @SerializedName("bill_details")
    val billDetail: BillDetails? = null,
    @SerializedName("campaigns")
    val campaigns: List<Campaign>? = null,
) : Parcelable
