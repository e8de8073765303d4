/*
 * Parcelable display tag that Gson reads from snake_case JSON keys, carrying an id, display text,
 * and text and background colors held as strings.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Tag(
    @field:SerializedName("id")
    val id: String? = "",

    @field:SerializedName("display_text")
    val displayText: String? = "",

    @field:SerializedName("text_color")
    val textColor: String? = "",

    @field:SerializedName("background_color")
    val backgroundColor: String? = ""
) : Parcelable
