/*
 * Lets order list rows report opens, linked-order fetches, see-all taps and filter counts.
 */
package com.garlazo.payments.history

import com.garlazo.payments.data.model.PaymentHistory

interface OrderListCallback {
    fun openOrderDetail(data : PaymentHistory)
    fun fetchLinkedOrders(orderId: String?, position: Int)
    fun seeAllOrders()
    fun filterResultCount(count:Int)
}
