/*
 * Holds an immutable snapshot of the transaction detail screen: the transaction, its customer, a
 * payment collection or disbursement, and a summary, each null until set. Screen progress starts
 * as Loading and payment progress as IDLE, so a fresh state means nothing has loaded yet.
 */
package com.garlazo.activities.customer.transactiondetail

import com.garlazo.database.dto.CustomerTransactionSummaryDto
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.entity.TransactionEntity
import com.garlazo.payments.data.model.Disbursement
import com.garlazo.payments.data.model.PaymentCollection

data class CustomerTransactionDetailState(
    val transaction: TransactionEntity? = null,
    val customer: CustomerEntity? = null,
    val paymentCollection: PaymentCollection? = null,
    val paymentDisbursement: Disbursement? = null,
    val currentState: CustomerTransactionDetailStateType = CustomerTransactionDetailStateType.Loading,
    val currentPaymentState: CustomerTransactionPaymentDetailStateType = CustomerTransactionPaymentDetailStateType.IDLE,
    val customerTransactionSummaryDto: CustomerTransactionSummaryDto? = null
)
