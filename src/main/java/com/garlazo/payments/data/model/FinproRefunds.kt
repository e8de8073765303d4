/*
 * Carries refund details read by Gson: a payment channel, plus a list of refund bank accounts
 * filled from the JSON key payment_method.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.garlazo.database.entity.RefundBankAccount
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FinproRefunds(
    @SerializedName("payment_channel")
    val paymentChannel: String?,
    @SerializedName("payment_method")
    val refundPaymentMethod: List<RefundBankAccount>? = null
) : Parcelable,Serializable
