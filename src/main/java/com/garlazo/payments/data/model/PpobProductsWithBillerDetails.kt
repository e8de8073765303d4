/*
 * Maps a Gson response pairing a product list with biller details keyed by string; both fields are
 * nullable and stay null when absent.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parceling code, so PpobProduct and Biller must be types it can write.
 */
@Parcelize
data class PpobProductsWithBillerDetails(
    @SerializedName("products")
    val productsList: List<PpobProduct>? = null,

    @SerializedName("biller_detail")
    val billerDetails: Map<String, Biller>? = null
) : Parcelable
