/*
 * Holds a saved customer profile parsed from JSON and passed as a Parcelable; every field is
 * nullable and stays null when its key is missing.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CutomerProfile(
    @SerializedName("accountId")
    val accountId: String? = null,
    @SerializedName("is_favorite")
    val isFavorite: Boolean? = null,
    @SerializedName("lookupKey")
    val lookupKey: String? = null,

    @SerializedName("alias")
    val alias: String? = null,
    @SerializedName("details")
    val details: Details? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("category")
    val category: String? = null
): Parcelable
