/*
 * Gson-mapped wrapper holding the filter groups read from the filter_groups key, left null when
 * that key is absent.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class PromotionBannerFilterResponse(
    @SerializedName("filter_groups")
    val filterGroups: List<FilterGroupsItem>? = null
) : Parcelable
