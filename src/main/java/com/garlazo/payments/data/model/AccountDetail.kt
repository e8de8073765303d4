/*
 * Holds an optional nested account id, filled by Gson from the JSON key id and parcelable so it
 * can be passed between Android components.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AccountDetail(@SerializedName("id") val id: AccountId? = null) : Parcelable
