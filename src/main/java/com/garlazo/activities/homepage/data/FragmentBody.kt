/*
 * Holds one entry parsed from JSON. Gson reads each field from the key named in its SerializedName
 * annotation, not from the property name, so button_name fills buttonName.
 */
package com.garlazo.activities.homepage.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so any property added there
 * is written and restored without further code.
 */
@Parcelize
data class FragmentBody(
    @SerializedName("name")
    val name: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("redirection")
    val redirection: String,
    @SerializedName("deeplink")
    val deeplink: String,
    @SerializedName("isActive")
    val isActive: Boolean,
    @SerializedName("isEnabled")
    val isEnabled: Boolean,
    @SerializedName("isNew")
    val isNew: Boolean,
    @SerializedName("button_name")
    val buttonName: String,
    @SerializedName("startVersion")
    val startVersion: Int,
    @SerializedName("endVersion")
    val endVersion: Int,
) : Parcelable
