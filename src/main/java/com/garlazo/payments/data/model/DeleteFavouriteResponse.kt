/*
 * Carries a Gson-parsed result: an optional message and an optional success flag.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DeleteFavouriteResponse(

        @field:SerializedName("message")
        val message: String? = null,

        @field:SerializedName("success")
        val success: Boolean? = null

) : Parcelable
