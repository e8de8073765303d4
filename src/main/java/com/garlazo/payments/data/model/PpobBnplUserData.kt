package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The user's PPOB pay-later (BNPL) account: registration, limits, fees, period and the texts shown
 * in the pay-later bottom sheet.
 */
@Parcelize
data class PpobBnplUserData(
    @SerializedName("user_status")
    val userStatus: String? = null,
    @SerializedName("is_registered_user")
    val isRegisteredUser: Boolean? = null,
    @SerializedName("current_limit")
    val currentLimit: Double? = null,
    @SerializedName("total_limit")
    val totalLimit: Double? = null,
    @SerializedName("transaction_fee")
    val transactionFee: Double? = null,
    @SerializedName("admin_fee")
    val adminFee: Double? = null,
    @SerializedName("start_date")
    val startDate: String? = null,
    @SerializedName("end_date")
    val endDate: String? = null,
    @SerializedName("intro_message")
    val introMessage: String? = null,
    @SerializedName("tnc_message")
    val tncMessage: String? = null
) : Parcelable
