/*
 * Adapts the injected BankAccountDao to the BankAccountLocalDataStore contract, handing each call
 * to the matching dao method with its arguments unchanged.
 */
package com.garlazo.payments.data.repository

import com.garlazo.database.dao.BankAccountDao
import com.garlazo.database.entity.BankAccount
import javax.inject.Inject

class BankAccountDataStore @Inject constructor(
    val dao: BankAccountDao,
) : BankAccountLocalDataStore {


    override suspend fun deleteMerchantBankAccounts(bookId: String?) {
        dao.deleteMerchantBankAccounts(bookId)
    }

    /**
     * This is the only method that reshapes a result: a null list from the dao becomes an empty
     * list, so callers never receive null here.
     */
    override suspend fun getBankAccounts(bookId: String?): List<BankAccount> = dao.getBankAccounts(bookId).orEmpty()

    /**
     * Unlike getBankAccounts, a null from the dao is passed through as is.
     */
    override fun getCustomerBankAccounts(bookId: String, customerId: String): List<BankAccount>? =
        dao.getCustomerBankAccounts(bookId, customerId)

    override suspend fun insertBankAccounts(list: List<BankAccount>) {
        dao.insert(list)
    }

    override fun getCustomerBankAccountsByAccountNumber(bookId: String, accountNumber: String): List<BankAccount>? =
        dao.getCustomerBankAccountsByAccountNumber(bookId, accountNumber)

    override suspend fun deleteCustomerBankAccount(bookId: String, customerId: String, bankAccountId: String) {
        dao.deleteCustomerBankAccount(bookId, customerId, bankAccountId)
    }

}
