/*
 * Mutable state for linked orders: visibility and loading flags that start false, plus an order
 * list that starts null.
 */
package com.garlazo.payments.data.model

data class LinkedOrdersData(
    var linkedOrdersVisibility: Boolean = false,
    var linkedOrdersLoading: Boolean = false,
    var linkedOrders: ArrayList<OrderHistoryData>? = null
)
