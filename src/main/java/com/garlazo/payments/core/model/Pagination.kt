package com.garlazo.payments.core.model

import com.google.gson.annotations.SerializedName

/** The paging block of a bank account list: how many accounts match in all. */
data class Pagination(
    @SerializedName("total_count")
    var totalCount: Int? = null
)
