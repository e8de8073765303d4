/*
 * Holds, as one immutable value, a cash transaction with its customer, payment, PPOB product and
 * payment-collection data, plus loading, error and KYC flags. Every field has a default, so a bare
 * instance starts in Loading with no data.
 */
package com.garlazo.activities.expense.detail

import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.payments.data.model.FinproPayments
import com.garlazo.payments.data.model.PaymentCollectionInfo
import com.garlazo.payments.data.model.PpobProductDetail

data class CashTransactionDetailState(
    val amount: Double? = null,
    val fee: Double? = null,
    val transaction: CashTransactionEntity? = null,
    val transactingCustomer: CustomerEntity? = null,
    val currentState: CashTransactionDetailStateType = CashTransactionDetailStateType.Loading,
    val paymentId: String = "",
    val orderId: String? = "",
    val pulsaUpdatedAt: String? = "",
    val pdtName: String? = "",
    val mobileNumber: String? = "",
    val payment: FinproPayments? = null,
    val showPaymentLoading : Boolean = false,
    val showPaymentError : Boolean = false,
    val isPpob : Boolean = false,
    val ppobItem : PpobProductDetail? = null,
    val needKycAndNotVerified : Boolean = false,
    val paymentCollection: PaymentCollectionInfo? = null
)
