/*
 * Gson reads this result of adding a favourite. @Keep stops shrinking from renaming its fields, so
 * they still match the JSON keys, and @Parcelize lets the object pass between Android components.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class AddFavouriteResponse(
    @field:SerializedName("favourite_detail")
    val favouriteDetail: FavouriteDetail? = null,

    @field:SerializedName("message")
    val message: String? = null,

    @field:SerializedName("success")
    val success: Boolean? = null
) : Parcelable
