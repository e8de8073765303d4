/*
 * Carries boolean switches parsed by Gson from upper-case JSON keys, and is Parcelable so it can
 * be passed between Android components.
 */
package com.garlazo.payments.data.model.ppob

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Flags(
    @SerializedName("SHOW_ADMIN_FEE")
    val showAdminFee: Boolean? = null,
    @SerializedName("USE_BILLER_COLLAPSE")
    val useBillerCollapse: Boolean? = null,
    @SerializedName("IS_READY_FOR_EXPORT")
    val isReadyForExport: Boolean? = null,
    @SerializedName("DIRECT_INPUT_BOX")
    val directInputBox: Boolean? = null,
) : Parcelable
