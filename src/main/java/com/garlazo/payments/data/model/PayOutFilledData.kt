/*
 * Mutable pay-out entries, each defaulting to null, so an empty instance can be filled step by
 * step and sent as a Parcelable.
 */
package com.garlazo.payments.data.model

import android.os.Parcelable
import com.garlazo.payments.core.model.BankAccountDetail
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PayOutFilledData(
    var bankAccountDetail: BankAccountDetail? = null,
    var amount: Long? = null,
    var category: PaymentCategoryItem? = null,
    var notes: String? = null,
    var timestamp: Long? = null
) : Parcelable
