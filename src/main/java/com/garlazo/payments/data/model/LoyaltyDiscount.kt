/*
 * Carries a tier name together with tier and subscription discount values read from JSON, and can
 * be sent as a Parcelable. No field has a default, so each caller must pass all three, even if
 * only as null.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class LoyaltyDiscount(
    @SerializedName("tier_discount") val tierDiscount:Double?,
    @SerializedName("tier_name") val tierName:String?,
    @SerializedName("subscription_discount") val subscriptionDiscount:Double?
):Parcelable
