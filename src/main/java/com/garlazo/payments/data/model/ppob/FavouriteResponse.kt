/*
 * Wraps a response with a Metadata and a ProfilesItem list; both are nullable, so a missing key
 * yields null, not an empty list.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class FavouriteResponse(
    @SerializedName("metadata")
    val metadata: Metadata? = null,
    @SerializedName("profiles")
    val profiles: List<ProfilesItem>? = null
):Parcelable {
    /**
     * The list prints each item through its own toString.
     */
    override fun toString(): String =
        "FavouriteResponse(metadata=$metadata, profiles=$profiles)"
}
