/*
 * Narrower view of local bank account storage that offers four of the data store's operations,
 * leaving out the account-number lookup and the single-account delete.
 */
package com.garlazo.payments.data.repository

import com.garlazo.database.entity.BankAccount

interface BankAccountLocalRepository {
    suspend fun deleteMerchantBankAccounts(bookId: String?)
    suspend fun getBankAccounts(bookId: String?): List<BankAccount>
    fun getCustomerBankAccounts(bookId: String, customerId: String): List<BankAccount>?
    suspend fun insertBankAccounts(list: List<BankAccount>)
}
