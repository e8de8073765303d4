/*
 * Declares the single method that converts a UserCashTransaction into a CashTransactionEntity.
 */
package com.garlazo.bulk.mapper

import com.garlazo.bulk.model.UserCashTransaction
import com.garlazo.database.entity.CashTransactionEntity

interface CashTransactionMapper {
    fun map(userCashTransaction: UserCashTransaction): CashTransactionEntity
}
