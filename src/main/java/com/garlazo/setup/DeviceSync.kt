/*
 * Runs the insert step of each data store repository in turn: books, customers, transactions,
 * expense categories, then expense transactions. Each repository is built lazily on its first
 * read, which happens inside execute's try block, so a construction error is caught there too. A
 * step that reports failure sets the SYNC_SESSION preference through the companion helper, which
 * other code can also call without an instance.
 */
package com.garlazo.setup

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.garlazo.datasync.repository.AppExpenseCategoryStoreRepo
import com.garlazo.datasync.repository.AppExpenseTransactionStoreRepo
import com.garlazo.datasync.repository.BookStoreRepo
import com.garlazo.datasync.repository.CustomerStoreRepo
import com.garlazo.datasync.repository.TransactionStoreRepo
import com.garlazo.datasync.restore.IndexedSupplier

@Suppress("UNCHECKED_CAST")
class DeviceSync {
    /**
     * The lazy initializer is cast to the property type without a check, so an initializer that
     * yields another type fails only when the property is first read.
     */
    private val bookStoreRepo: BookStoreRepo by lazy(IndexedSupplier(28)) as Lazy<BookStoreRepo>

    private val customerStoreRepo: CustomerStoreRepo by lazy(IndexedSupplier(29)) as Lazy<CustomerStoreRepo>

    /**
     * Index 0 makes the factory build a new TransactionStoreRepo, and indices 1 and 2 below give
     * the two expense repositories.
     */
    private val transactionStoreRepo: TransactionStoreRepo by lazy(SetupDependencyFactory(
        0
    )) as Lazy<TransactionStoreRepo>

    private val expenseCategoryStoreRepo: AppExpenseCategoryStoreRepo by lazy(
        SetupDependencyFactory(
            1
        )
    ) as Lazy<AppExpenseCategoryStoreRepo>

    private val expenseTransactionStoreRepo: AppExpenseTransactionStoreRepo by lazy(
        SetupDependencyFactory(2)
    ) as Lazy<AppExpenseTransactionStoreRepo>

    /**
     * Steps run in a fixed order and stop at the first one that reports failure, after setting the
     * sync flag. An exception skips the flag and is only printed and recorded.
     */
    suspend fun execute() {
        try {
            if (!bookStoreRepo.insertAllData()) {
                setSyncSessionFlag()
                return
            }
            if (!customerStoreRepo.insertCustomerDataNew()) {
                setSyncSessionFlag()
                return
            }
            if (!transactionStoreRepo.insertTransactionDataNew()) {
                setSyncSessionFlag()
                return
            }
            if (!expenseCategoryStoreRepo.insertCustomerCategoryData()) {
                setSyncSessionFlag()
                return
            }
            // This last step signals failure with null rather than false, and any non-null result
            // ends the run with the flag left untouched.
            val expenseTnxData = expenseTransactionStoreRepo.insertCashTransactionData()
            if (expenseTnxData == null) setSyncSessionFlag()
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    companion object {
        /**
         * Errors while writing the flag are printed and recorded, never thrown, so callers need no
         * handling of their own.
         */
        fun setSyncSessionFlag() {
            try {
                val editor = SetupManager.getInstance().editor
                editor.putBoolean("SYNC_SESSION", true)
                editor.apply()
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }
    }
}
