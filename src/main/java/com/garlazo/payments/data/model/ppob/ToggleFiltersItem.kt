/*
 * Filter option decoded from JSON, plus two local flags that drive how the toggle is shown.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * isSelected and showToggle have no serialized name, so Gson matches them by property name; they
 * are var so they can change after parsing.
 */
@Parcelize
data class ToggleFiltersItem(

    @field:SerializedName("selector_key")
    val selectorKey: String? = null,

    @field:SerializedName("id")
    val id: String? = null,

    @field:SerializedName("display_text")
    val displayText: String? = null,

    var isSelected: Boolean = false,

    var showToggle: Boolean = true

) : Parcelable
