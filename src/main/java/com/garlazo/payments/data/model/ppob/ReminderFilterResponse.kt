/*
 * Parcelable Gson model for the reminder filter groups under the filters_group key, null when that
 * key is absent.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReminderFilterResponse(
    @SerializedName("filters_group")
    val filtersGroup: List<FiltersGroupItem>? = null
) : Parcelable
