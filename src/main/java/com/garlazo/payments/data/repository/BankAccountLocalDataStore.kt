/*
 * Declares the bank account storage operations that BankAccountDataStore fulfils over the dao. The
 * two customer lookups are plain functions and the other four suspend, so only the suspending ones
 * need a coroutine.
 */
package com.garlazo.payments.data.repository

import com.garlazo.database.entity.BankAccount

interface BankAccountLocalDataStore {

    suspend fun deleteMerchantBankAccounts(bookId: String?)

    suspend fun getBankAccounts(bookId: String?): List<BankAccount>
    
    fun getCustomerBankAccounts(bookId: String, customerId: String): List<BankAccount>?

    fun getCustomerBankAccountsByAccountNumber(bookId: String, accountNumber: String): List<BankAccount>?

    suspend fun deleteCustomerBankAccount(bookId: String, customerId: String, bankAccountId: String)

    suspend fun insertBankAccounts(list: List<BankAccount>)

}
