/*
 * Gson-mapped shape of a paged history reply: optional pagination details plus a history list that
 * defaults to empty.
 */
package com.garlazo.activities.edc.cardhistory.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransactionHistoryResponse(
    @SerializedName("pagination_details")
    val paginationDetails: PaginationDetails? = null,
    @SerializedName("history")
    val history: ArrayList<HistoryItem> = arrayListOf(),
)
