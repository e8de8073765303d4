package com.garlazo.payments.core.model

import com.google.gson.annotations.SerializedName

/** One page of a bank account search: the matching accounts and the paging block. */
data class SearchBankAccountList(
    @SerializedName("pagination")
    var pagination: Pagination? = null,
    @SerializedName("accounts")
    var accounts: List<BankAccountDetail>? = null
)
