/*
 * Declares Room queries on the bank_account table, each limited to one bookId. Rows with a null
 * customerId are the merchant's own accounts and rows with a customerId belong to that customer,
 * so each delete clears one side without touching the other.
 */
package com.garlazo.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.garlazo.database.entity.BankAccount

@Dao
abstract class BankAccountDao {

    companion object {
        private const val TABLE_NAME = "bank_account"
    }

    /**
     * Returns every row of the book, merchant and customer accounts alike.
     */
    @Query("SELECT * FROM bank_account where bookId = :bookId")
    abstract fun getBankAccounts(bookId: String?): List<BankAccount>?

    @Query("DELETE FROM $TABLE_NAME where bookId = :bookId and customerId IS NULL")
    abstract suspend fun deleteMerchantBankAccounts(bookId: String?)

    /**
     * Uses Room's default conflict strategy, so a row that clashes on its primary key aborts the
     * insert.
     */
    @Insert
    abstract suspend fun insert(bankAccount: List<BankAccount>?)

    @Query("SELECT * FROM $TABLE_NAME where bookId = :bookId and customerId = :customerId")
    abstract fun getCustomerBankAccounts(bookId: String, customerId: String): List<BankAccount>?

    @Query("SELECT * FROM $TABLE_NAME where bookId = :bookId and accountNumber = :accountNumber")
    abstract fun getCustomerBankAccountsByAccountNumber(bookId: String, accountNumber: String): List<BankAccount>?

    @Query("DELETE FROM $TABLE_NAME WHERE bookId = :bookId AND customerId = :customerId AND id = :bankAccountId")
    abstract suspend fun deleteCustomerBankAccount(bookId: String, customerId: String, bankAccountId: String)
}
