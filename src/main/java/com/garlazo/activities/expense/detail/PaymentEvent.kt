/*
 * Defines a closed set of payment events: since the class is sealed, a `when` over PaymentEvent
 * can be exhaustive without an else branch, and each case is either a payload-free singleton or a
 * data class carrying its values.
 */
package com.garlazo.activities.expense.detail

import com.garlazo.analytics.AppAnalytics
import com.garlazo.database.entity.BankAccount
import com.garlazo.database.entity.BookEntity
import com.garlazo.payments.data.model.FinproOrderResponse

sealed class PaymentEvent {
    object ShowPaymentTooltip : PaymentEvent()
    /**
     * The fee is held as a String, so any formatting happens before the event is built.
     */
    data class SetPaymentInfo(val show: Boolean, val isPaid: Boolean, val fee: String) : PaymentEvent()
    object ResetPayment : PaymentEvent()
    data class SetFinproResponse(val response: FinproOrderResponse) : PaymentEvent()
    data class PaymentInCreated(val prop: AppAnalytics.PropBuilder) : PaymentEvent()
    /**
     * The url, paymentId and orderResponse fields are required, while expiredAt and the three bank
     * fields may be null.
     */
    data class ShowPendingPaymentDetail(val url: String, val paymentId: String, val expiredAt: String?,
                                val bankName: String?, val accountNumber: String?, val accountName: String?, val orderResponse: FinproOrderResponse) : PaymentEvent()
    data class OnInitialCreatePayment(val list: List<BankAccount>, val bookId: String?) : PaymentEvent()
    /**
     * Every field except bookEntity has a default, so an instance can be built from bookEntity
     * alone, with useWhatsapp false.
     */
    data class ShareInvoiceUnpaid(val bookEntity: BookEntity?, val customerName: String? = null, val amount: String? = null, val url: String? = null, val prop: AppAnalytics.PropBuilder? = null, val useWhatsapp: Boolean = false): PaymentEvent()

    /**
     * The transactionId may be null.
     */
    data class OnTransactionDeleted(val transactionId: String?) : PaymentEvent()
}
