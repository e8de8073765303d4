/*
 * Converts cash transactions and categories between database entities, domain models, the sync
 * request body and the category matrix model. Reading from entities turns nulls into empty strings
 * or zeros, so domain objects carry no nullable text or amounts. Writing back to an entity turns
 * PaymentStatus into a 1 or 0 status and reformats the date. The request body is built from the
 * entity rather than the domain model, so it keeps the sync bookkeeping fields that the domain
 * model lacks.
 */
package com.garlazo.data.transaction.implementation.mapper

import com.garlazo.data.transaction.api.model.CashCategory
import com.garlazo.data.transaction.api.model.CashTransaction
import com.garlazo.data.transaction.api.model.PaymentStatus
import com.garlazo.data.transaction.api.model.TransactionCategory
import com.garlazo.data.transaction.implementation.matrix.api.model.TransactionCategoryMatrix
import com.garlazo.data.transaction.implementation.remote.api.request.CashTransactionBody
import com.garlazo.database.entity.CashCategoryEntity
import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.Utility

/**
 * Null name, frequency and type become "" and 0, so CashCategory never holds nulls.
 */
fun CashCategoryEntity.toCashCategory(): CashCategory {
    return CashCategory(
        id = this.cashCategoryId,
        name = this.name ?: "",
        frequency = this.frequency ?: 0,
        type = this.type ?: 0
    )
}


/**
 * Amount becomes balance and buyingPrice becomes capitalBalance, each defaulting to 0.0, so a null
 * amount reads as a zero balance.
 */
fun CashTransactionEntity.toCashTransaction(): CashTransaction {
    // Entity status 1 means paid, anything else is treated as not paid
    val paymentStatus = if (this.status == 1) {
        PaymentStatus.Paid
    } else {
        PaymentStatus.NotPaid
    }
    return CashTransaction(
        id = this.cashTransactionId,
        cashCategoryId = this.cashCategoryId,
        customerTransactionId = this.customerTransactionId,
        customerId = this.customerId,
        orderId = this.orderId,
        balance = this.amount ?: 0.0,
        capitalBalance = this.buyingPrice ?: 0.0,
        date = DateTimeUtils.parseDateYmd(this.date ?: ""),
        image = this.attachments ?: "",
        paymentStatus = paymentStatus,
        note = this.description ?: ""
    )
}

/**
 * Copies every entity field into the body under the same name with no defaults, so nulls in the
 * entity are sent as they are.
 */
fun CashTransactionEntity.toCashTransactionBody(): CashTransactionBody {
    return CashTransactionBody(
        amount = amount,
        buyingPrice = buyingPrice,
        attachments = attachments,
        attachmentsUploadPending = attachmentsUploadPending,
        bookId = bookId,
        cashCategoryId = cashCategoryId,
        date = date,
        deleted = deleted,
        isOffline = isOffline,
        description = description,
        orderId = orderId,
        cashTransactionId = cashTransactionId,
        customerTransactionId = customerTransactionId,
        customerId = customerId,
        customerName = customerName,
        customerPhoneNumber = customerPhoneNumber,
        status = status,
        customAmount = customAmount,
        paymentMethod = paymentMethod,
        brickInstitutionId = brickInstitutionId,
        createdAt = createdAt,
        createdByDevice = createdByDevice,
        createdByUser = createdByUser,
        dirty = dirty,
        serverSeq = serverSeq,
        updatedAt = updatedAt,
        updatedByDevice = updatedByDevice,
        updatedByUser = updatedByUser
    )
}

/**
 * Starts from a fresh CashTransactionEntity, so fields not set here, such as bookId, dirty or
 * serverSeq, keep that class's initial values rather than any previously stored ones.
 */
fun CashTransaction.toCashTransactionEntity(): CashTransactionEntity {
    return CashTransactionEntity().apply {
        cashTransactionId = this@toCashTransactionEntity.id
        cashCategoryId = this@toCashTransactionEntity.cashCategoryId
        customerTransactionId = this@toCashTransactionEntity.customerTransactionId
        customerId = this@toCashTransactionEntity.customerId
        orderId = this@toCashTransactionEntity.orderId
        amount = this@toCashTransactionEntity.balance
        buyingPrice = this@toCashTransactionEntity.capitalBalance
        // The read side parses this with DateTimeUtils.parseDateYmd, so a round trip relies on
        // both functions using the same date format.
        date = Utility.formatIsoDate(this@toCashTransactionEntity.date)
        // Only Paid gives 1. With the read side, a stored status of 2 comes back as NotPaid and is
        // then written as 0, so other status codes do not survive a round trip.
        status = if (this@toCashTransactionEntity.paymentStatus == PaymentStatus.Paid) {
            1
        } else {
            0
        }
        attachments = this@toCashTransactionEntity.image
        description = this@toCashTransactionEntity.note
    }
}

fun TransactionCategoryMatrix.toTransactionCategory(): TransactionCategory {
    return TransactionCategory(
        id = this.categoryId ?: "",
        name = this.categoryName ?: "",
        image = this.categoryImage ?: ""
    )
}
