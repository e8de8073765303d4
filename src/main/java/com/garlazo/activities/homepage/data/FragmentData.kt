/*
 * Describes one homepage entry read from JSON through Gson, whose field names are set by each
 * SerializedName, and makes it Parcelable so it can travel in an Android Bundle or Intent.
 */
package com.garlazo.activities.homepage.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties. All properties are
 * nullable except startVersion and endVersion, and the JSON keys coachmarkNext, step and
 * coachMarkHead map to differently named properties.
 */
@Parcelize
data class FragmentData(
    @SerializedName(value = "title") val title: String?,
    @SerializedName(value = "startImage") val startImage: String?,
    @SerializedName(value = "subtitle") val subtitle: String?,
    @SerializedName(value = "endImage") val endImage: String?,
    @SerializedName(value = "type") val type: Int?,
    @SerializedName(value = "position") val position: Int?,
    @SerializedName(value = "isActive") val isActive: Boolean?,
    @SerializedName(value = "isEnabled") val isEnabled: Boolean?,
    @SerializedName(value = "isPaymentTile") val isPaymentTile: Boolean?,
    @SerializedName(value = "category") val category: String?,
    @SerializedName(value = "body") val body: List<FragmentBody>?,
    @SerializedName(value = "coachmarkNext") val nextCoachMark: Int?,
    @SerializedName(value = "step") val stepNumber: Int?,
    @SerializedName(value = "maxSteps") val maxSteps: Int?,
    @SerializedName(value = "coachMarkHead") val coachmarkHead: String?,
    @SerializedName(value = "coachmarkBody") val coachmarkbody: String?,
    @SerializedName(value = "startVersion") val startVersion: Int,
    @SerializedName(value = "endVersion") val endVersion: Int

) : Parcelable
