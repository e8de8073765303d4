/*
 * Holds toggle filters, a name-to-Boolean flag map and a banner URL; a missing key leaves its
 * field null, not empty.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Data(
    @SerializedName("toggle_filters")
    val toggleFilters: List<ToggleFiltersItem>? = null,
    @SerializedName("flags")
    val flags: Map<String, Boolean>? = null,
    @SerializedName("banner_url")
    val bannerUrl: String? = null
): Parcelable
