/*
 * One selectable option with a category code and display name, both null by default.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * isSelected is a var defaulting to false, so selection can change after parsing.
 */
@Parcelize
data class ValuesItem(
    @SerializedName("category_code") val categoryCode: String? = null,
    @SerializedName("display_name") val displayName: String? = null,
    var isSelected : Boolean =  false,
) : Parcelable
