/*
 * Pairs one payment history entry with its display date, its timestamp and the view type its
 * adapter uses.
 */
package com.garlazo.payments.data.model

import com.garlazo.payments.history.OrderHistoryAdapter

data class OrderHistoryData(
    val orderData: PaymentHistory?,
    val formattedDate: String?,
    val timestamp: String?,
    val viewType: OrderHistoryAdapter.Companion.ViewType
)
