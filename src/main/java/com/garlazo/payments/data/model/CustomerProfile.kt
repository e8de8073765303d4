/*
 * Holds a customer profile read by Gson from JSON, with favourite data, passed between components
 * as a Parcelable.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable

import com.garlazo.payments.data.model.ppob.FavouriteDetail
import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

/**
 * The two favourite fields are var, so favourite state can be changed after parsing.
 */
@Parcelize
data class CustomerProfile(
    @SerializedName("favorite_details") var favouriteDetails: FavouriteDetail? = null,
    @SerializedName("is_favorite") var isFavorite: Boolean? = null,
    @SerializedName("details") val details: Details? = null,
    @SerializedName("category") val category: String? = null
) : Parcelable
