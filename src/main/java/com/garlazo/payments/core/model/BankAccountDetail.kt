/*
 * One account row as fetched and shown by the adapter. accountId drives diffing, flags decides
 * active and favourite behaviour, decoration adds a section heading and message adds an error
 * banner.
 */
package com.garlazo.payments.core.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BankAccountDetail(
    @SerializedName("account_id")
    var accountId: String? = null,
    @SerializedName("flags")
    var flags: Flags? = null,
    @SerializedName("bank_detail")
    var bankDetail: BankDetail? = null,
    @SerializedName("customer_id")
    var customerId: String? = null,
    @SerializedName("message")
    var message: Message? = null,
    @SerializedName("decoration")
    var decoration: Decoration? = null,
    @SerializedName("account_detail")
    var accountDetail: AccountDetail? = null
) : Parcelable
