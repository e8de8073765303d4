/*
 * Works as a function over a receipt initializer: ids 0 and 1 return the held Finpro order, and
 * other ids register a copy of this class on the initializer that returns that same order when
 * invoked.
 */
package com.garlazo.payments

import com.garlazo.activities.print.PaymentReceipt
import com.garlazo.payments.data.model.FinproOrderResponse

/**
 * Ids 0 and 1 supply the order; other ids register it on the receipt initializer.
 */
class FinproOrderSetup(
    private val finproOrder: FinproOrderResponse, private val id: Int
) : Function1<PaymentReceipt.Initializer, Any?> {
    override fun invoke(param: PaymentReceipt.Initializer): Any? {
        when (id) {
            0 -> {
                return finproOrder
            }
            1 -> {
                return finproOrder
            }
            // Id 2 registers a copy with id 0, and every other unlisted id registers one with id
            // 1.
            2 -> {
                param.setFinproOrder(
                    FinproOrderSetup(
                        finproOrder, 0
                    )
                )
                return Unit
            }
            else -> {
                param.setFinproOrder(
                    FinproOrderSetup(
                        finproOrder, 1
                    )
                )
                return Unit
            }
        }
    }
}
