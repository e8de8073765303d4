/*
 * Wraps the account identifier string that Gson reads from the JSON key value; when built in code
 * without an argument it is an empty string.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AccountId(@SerializedName("value") val value: String? = "") : Parcelable
