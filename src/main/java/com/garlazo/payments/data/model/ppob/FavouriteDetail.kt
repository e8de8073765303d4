/*
 * Describes one saved favourite, with alias, id, category and a nested Details, parsed by Gson and
 * passed as a Parcelable.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Fields are var, unlike the val models beside it, so callers may reassign them after parsing.
 */
@Keep
@Parcelize
data class FavouriteDetail (
    @SerializedName("alias")
    var alias: String? = null,
    @SerializedName("details")
    var details : Details? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("category")
    var category: String? = null
): Parcelable {
    /**
     * Nested details prints through Details.toString.
     */
    override fun toString(): String =
        "FavouriteDetail(alias=$alias, details=$details, id=$id," +
                " category=$category)"

}
