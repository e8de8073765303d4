/*
 * Carries a Gson-parsed error code and message that can be parcelled between Android components.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
data class FinproError(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null
): Parcelable {
    /**
     * True only when code is 462; a null code yields false.
     */
    fun isBillAlreadyPaid() = code != null && code == 462
}
