/*
 * Syncs the saved bank accounts of every customer in one book as a WorkManager background job.
 * doWork reads the book id from the input data and loads that book's customers from
 * CustomerRepository. It then fetches each customer's accounts through PaymentUseCase one after
 * another on the IO dispatcher, saving successes to the local data store and recording API errors
 * to Crashlytics. After the loop it stores the current time under a key built from the book id.
 * The assisted Factory lets BukuWorkerFactory build the worker with injected dependencies.
 */
package com.garlazo.payments.utils

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.BankAccount
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.payments.data.repository.BankAccountLocalDataStore
import com.garlazo.payments.pref.PaymentPrefManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class BankAccountSyncWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val params: WorkerParameters,
    private val customerRepository: CustomerRepository,
    val paymentUseCase: PaymentUseCase,
    private val bankAccountLocalDataStore: BankAccountLocalDataStore
) : CoroutineWorker(context, params) {
    companion object {
        /**
         * Input-data key for the book id; a job enqueued without it fails at once in doWork.
         */
        const val BOOK_ID = "book_id"
    }

    /**
     * Dagger supplies the repositories and the use case, and the caller passes only the runtime
     * Context and WorkerParameters.
     */
    @AssistedFactory
    interface Factory {
        fun create(context: Context, params: WorkerParameters): BankAccountSyncWorker
    }

    override suspend fun doWork(): Result {
        val bookId = inputData.getString(BOOK_ID) ?: return Result.failure()
        val customersList = customerRepository.getCustomersListForContacts(bookId)
        for (customer in customersList) {
            withContext(Dispatchers.IO) {
                val response =
                    async { paymentUseCase.getCustomerBankAccounts(bookId, customer.customerId) }.await()

                // Any other response type is ignored, and in every case the loop moves on to the
                // next customer.
                if (response is ApiSuccessResponse) {
                    saveBanksInLocalDb(response.body)
                } else if (response is ApiErrorResponse) {
                    FirebaseCrashlytics.getInstance().recordException(
                        Exception(
                            "APIException: code: ${response.code}, message: ${response.errorMessage}"
                        )
                    )
                }
            }
        }
        // Remember when the bank accounts of this book were last synced
        val paymentPrefManager = PaymentPrefManager.getInstance()
        // The key is derived from the book id, so the timestamp is stored per book.
        val syncTsKey = PaymentPrefManager.bankSyncTsKey(bookId = bookId)
        val editor = paymentPrefManager.editor
        editor.putLong(syncTsKey, System.currentTimeMillis())
        editor.apply()
        // Failed customer requests do not change the result; the only explicit failure is a
        // missing book id.
        return Result.success()
    }

    /**
     * The whole list from one response goes to the data store in a single insert call.
     */
    private suspend fun saveBanksInLocalDb(banks: List<BankAccount>) {
        bankAccountLocalDataStore.insertBankAccounts(banks)
    }
}
