/*
 * Holds the payload of the order-history reply: a phone, history items and optional pagination
 * details.
 */
package com.garlazo.activities.edc.orderhistory.model

import com.garlazo.activities.edc.cardhistory.model.HistoryItem
import com.garlazo.activities.edc.cardhistory.model.PaginationDetails
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class EdcOrderData (
    val phone : String,
    @SerializedName("order_history")
    val history : ArrayList<HistoryItem> = ArrayList(),
    val paginationDetails: PaginationDetails? = null
)
