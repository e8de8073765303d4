package com.garlazo.payments.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/** The bank account a payment goes to, as the receipts and payment details show it. */
@Parcelize
data class ReceiverBank(
    @SerializedName("bank_code")
    val bankCode: String? = null,
    @SerializedName("account_number")
    val accountNumber: String? = null,
    @SerializedName("account_holder_name")
    val accountHolderName: String? = null,
) : Parcelable
