/*
 * Fulfils BankAccountLocalRepository by handing each call straight to an injected
 * BankAccountLocalDataStore. Any null handling therefore comes from the data store, not from this
 * class.
 */
package com.garlazo.payments.data.repository

import com.garlazo.database.entity.BankAccount
import javax.inject.Inject

class BankAccountLocalRepositoryImpl @Inject constructor(
    private val dataStore: BankAccountLocalDataStore,
) : BankAccountLocalRepository {
    override suspend fun deleteMerchantBankAccounts(bookId: String?) = dataStore.deleteMerchantBankAccounts(bookId)

    /**
     * The result is non-null by the data store's contract, because BankAccountDataStore turns a
     * null dao result into an empty list.
     */
    override suspend fun getBankAccounts(bookId: String?): List<BankAccount> = dataStore.getBankAccounts(bookId)

    override fun getCustomerBankAccounts(bookId: String, customerId: String): List<BankAccount>? =
        dataStore.getCustomerBankAccounts(bookId, customerId)

    override suspend fun insertBankAccounts(list: List<BankAccount>) = dataStore.insertBankAccounts(list)
}
