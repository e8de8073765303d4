/*
 * Models one named category group holding a list of value items, both read by Gson from JSON.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CategoryGroupsItem(
    @field:SerializedName("values")
    val values: List<ValuesItem>? = null,
    @field:SerializedName("display_name")
    val displayName: String? = null
) : Parcelable
