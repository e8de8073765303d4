/*
 * One page of accounts with its pagination data. Unlike the item types, it is not Parcelable.
 */
package com.garlazo.payments.core.model

import com.google.gson.annotations.SerializedName

data class BankAccountList(
    @SerializedName("pagination")
    var pagination: Pagination? = null,
    @SerializedName("accounts")
    var accounts: List<BankAccountDetail>? = null
)
