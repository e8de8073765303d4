/*
 * Converts a UserCashTransaction into a new CashTransactionEntity keyed by the current business
 * id, the transaction's category id and a generated id. It then copies the transaction fields and
 * applies the shared audit stamp from BaseEntityMapper.
 */
package com.garlazo.bulk.mapper

import com.garlazo.bulk.model.UserCashTransaction
import com.garlazo.bulk.usecase.GenerateUniqueId
import com.garlazo.bulk.usecase.UserUniqueDetail
import com.garlazo.database.entity.CashTransactionEntity
import javax.inject.Inject

class CashTransactionMapping @Inject constructor(
    private val userUniqueDetail: UserUniqueDetail,
    private val uniqueId: GenerateUniqueId
) : BaseEntityMapper(userUniqueDetail),
    CashTransactionMapper {

    override fun map(userCashTransaction: UserCashTransaction): CashTransactionEntity {

        // Each call invokes GenerateUniqueId for the entity id, so the input's own transactionId
        // is never carried into the entity.
        val entity = CashTransactionEntity(
            userUniqueDetail.businessId(),
            userCashTransaction.categoryId,
            uniqueId.invoke()
        )
        entity.amount = userCashTransaction.amount
        entity.buyingPrice = userCashTransaction.buyingPrice
        entity.date = userCashTransaction.transactionDate
        entity.description = userCashTransaction.notes
        // This uses the computed status property, which is 0 for FULLY_PAID and 1 for every other
        // paidStatus.
        entity.status = userCashTransaction.status
        // This is userCashTransaction.customerId, or the current user's id when it is not set.
        entity.customerId = userCashTransaction.customerId ?: userUniqueDetail.userId()
        entity.customerTransactionId = userCashTransaction.customerTransactionId
        // A missing contact, or a null name or mobile, is stored as an empty string instead of
        // null.
        entity.customerName = userCashTransaction.contact?.name ?: ""
        entity.customerPhoneNumber = userCashTransaction.contact?.mobile ?: ""
        entity.attachmentsUploadPending = 0
        entity.deleted = 0
        populateAppEntity(entity)

        return entity
    }

}
