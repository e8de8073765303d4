/*
 * Passes Firestore delete, set and update calls through to the repository, and runs a full backup
 * that copies local rows into Firestore. The backup reads the session user's books, then, for each
 * book, its customers, customer transactions, cash transactions and cash categories. Each row is
 * written to its own collection, keyed by that row's id. After all the writes, it stamps the
 * backup time in Firestore and in local feature preferences.
 */
package com.garlazo.domain.firestore

import com.garlazo.data.repository.FirestoreRepository
import com.garlazo.database.entity.BookEntity
import com.garlazo.database.entity.CashCategoryEntity
import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.database.entity.CustomerEntity
import com.garlazo.database.entity.TransactionEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.database.repository.CashRepository
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.preference.FeaturePrefManager
import com.garlazo.session.SessionManager
import com.garlazo.utils.Utility
import com.garlazo.utils.recordException

class FirestoreUseCase(private val repository: FirestoreRepository, private val businessRepository: BusinessRepository, private val customerRepository: CustomerRepository, private val transactionRepository: TransactionRepository, private val cashRepository: CashRepository) {
    suspend fun deleteFirestoreData(collectionPath: String, documentPath: String) {
        repository.deleteFirestoreData(collectionPath, documentPath)
    }

    suspend fun setFirestoreData(collectionPath: String, documentPath: String, objectToUpdate: Any) {
        repository.setFirestoreData(collectionPath, documentPath, objectToUpdate)
    }

    suspend fun updateFirestoreData(collectionPath: String, documentPath: String, mapToUpdate: Map<String, Any>) {
        repository.updateFirestoreData(collectionPath, documentPath, mapToUpdate)
    }

    /**
     * Each write is awaited in turn, so the first exception stops all later writes. That exception
     * is recorded, and neither backup time is updated, even though earlier documents have already
     * been written.
     */
    suspend fun backupAllTransactions() {
        try {
            val bookIdList = ArrayList<String>()
            // With no network connection it returns quietly, and no backup time is recorded.
            if (!Utility.isNetworkConnected()) {
                return
            }

            val bookEntityList: List<BookEntity> = businessRepository.getBusinessListRaw(
                SessionManager.getInstance().getUserId()
            )
            // Book ids are collected while the books are written, so that every book document is
            // set before any of its child rows.
            for (bookEntity in bookEntityList) {
                val bookId = bookEntity.bookId
                setFirestoreData("book_store", bookId, bookEntity)
                bookIdList.add(bookId)
            }

            // The lookups use the book id, so a book with no rows in a category simply skips that
            // loop. Writing the same ids again overwrites the same documents rather than adding
            // duplicates.
            for (bookId in bookIdList) {
                val customerEntityList: MutableList<CustomerEntity> =
                    customerRepository.getCustomersListForContacts(
                        bookId
                    )
                for (customerEntity in customerEntityList) {
                    setFirestoreData(
                        "customer_store",
                        customerEntity.customerId,
                        customerEntity
                    )
                }

                val customerTransactionEntityList: List<TransactionEntity> =
                    transactionRepository.getAllCustomerTransactionsForBookSync(bookId)
                for (customerTransactionEntity in customerTransactionEntityList) {
                    setFirestoreData(
                        "transaction_store",
                        customerTransactionEntity.transactionId,
                        customerTransactionEntity
                    )
                }

                val cashTransactionEntityList: List<CashTransactionEntity> =
                    cashRepository.getAllCashTransactionsSync(bookId)
                for (entity in cashTransactionEntityList) {
                    setFirestoreData(
                        "app_expense_transaction_store",
                        entity.cashTransactionId,
                        entity
                    )
                }

                val cashCategoryEntityList: List<CashCategoryEntity> =
                    cashRepository.getAllCategoryList(bookId)
                for (entity in cashCategoryEntityList) {
                    setFirestoreData(
                        "app_expense_category_store",
                        entity.cashCategoryId,
                        entity
                    )
                }
            }

            // The remote lastBackup and the local backup time read the clock separately, so they
            // can differ by a few milliseconds. Only the lastBackup field of the user's config
            // document is changed.
            val map = HashMap<String, Any>()
            map.put("lastBackup", System.currentTimeMillis())
            updateFirestoreData(
                "app_user_config",
                SessionManager.getInstance().getUserId(),
                map
            )

            FeaturePrefManager.getInstance()
                .setBackupTime(System.currentTimeMillis())
        } catch (e: Exception) {
            // Catching the exception here means callers never see a backup failure. Only the
            // recorded exception shows that the backup failed.
            e.recordException()
        }
    }
}
