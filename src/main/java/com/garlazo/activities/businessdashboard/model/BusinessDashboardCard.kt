/*
 * Holds a dashboard card's sort order and identifier, and is parcelable so it can travel inside
 * Android Bundles or Intents.
 */
package com.garlazo.activities.businessdashboard.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class BusinessDashboardCard(
    @SerializedName("order")
    val order: Int? = null,
    @SerializedName("cardId")
    val cardId: String? = null,
) : Parcelable
