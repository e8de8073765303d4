/*
 * Runs as a WorkManager job that copies one server table into the local database, page by page.
 * doWork reads the table name, cursor and batch size from the input Data and passes them to
 * syncData. syncData asks ManualSyncUseCase for a page, reparses the payload into that table's
 * item type, and writes each item through the matching repository singleton. It then stamps the
 * table's restore time on its sync manager. A page that has items makes syncData call itself with
 * the returned cursor, so pages are fetched in order until one comes back empty, and that last
 * page's cursor and counts become the output Data.
 */
package com.garlazo.activities.settings.workmanager

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.garlazo.Application
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.database.entity.CashCategoryEntity
import com.garlazo.database.entity.TransactionEntity
import com.garlazo.database.repository.BusinessRepository
import com.garlazo.database.repository.CashRepository
import com.garlazo.database.repository.CustomerRepository
import com.garlazo.database.repository.TransactionRepository
import com.garlazo.datasync.AppBookSyncManager
import com.garlazo.datasync.AppCustomerCategorySyncManager
import com.garlazo.datasync.AppCustomerSyncManager
import com.garlazo.datasync.AppExpenseTransSyncManager
import com.garlazo.datasync.AppTransSyncManager
import com.garlazo.datasync.model.AppExpenseCategoryResponseListItem
import com.garlazo.datasync.model.AppExpenseTransactionResponseListItem
import com.garlazo.datasync.model.AppTransactionItemResponseListItem
import com.garlazo.datasync.model.BookResponseListItem
import com.garlazo.datasync.model.CustomerResponseListItem
import com.garlazo.datasync.model.ManualSyncData
import com.garlazo.datasync.model.TransactionResponseListItem
import com.garlazo.datasync.usecase.ManualSyncUseCase
import com.garlazo.utils.toBookEntity
import com.garlazo.utils.toCashTransactionEntity
import com.garlazo.utils.toCustomerEntity
import com.garlazo.utils.toTransactionItemEntity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Hilt builds this worker through Factory: WorkManager supplies context and params, and Hilt
 * injects manualSyncUseCase. Enqueuers must put TABLE_NAME, and may put LAST_VISIBLE and
 * BATCH_SIZE as Int values.
 */
@HiltWorker
class ManualSyncDataWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted private val params: WorkerParameters,
    val manualSyncUseCase: ManualSyncUseCase,
) : CoroutineWorker(context, params){

    /**
     * Keys shared between callers and this worker. TABLE_NAME, LAST_VISIBLE and BATCH_SIZE are
     * read from input Data, while LAST_VISIBLE, TOTAL_ELEMENTS and ELEMENTS_PRESENT are written to
     * success output. ERROR is written to failure output. The string behind ELEMENTS_PRESENT is
     * element_present, so readers should use the constant rather than retyping the key.
     */
    companion object{
        const val TAG = "manual_sync_data_worker"
        const val TABLE_NAME = "table_name"
        const val LAST_VISIBLE = "last_visible"
        const val BATCH_SIZE = "batch_size"
        const val ELEMENTS_PRESENT = "element_present"
        const val TOTAL_ELEMENTS = "total_elements"
        const val ERROR = "error_msg"
    }

    override suspend fun doWork(): Result {
        // Without a table name there is nothing to sync, so the job fails at once with no output
        // data.
        val tableName = inputData.getString(TABLE_NAME) ?: return Result.failure()
        // Reading through keyValueMap with as? Int means a missing key and a value stored as
        // another type, such as a Long, both fall back to 0.
        val lastVisibleId = (inputData.keyValueMap[LAST_VISIBLE] as? Int) ?: 0
        val batchSize = (inputData.keyValueMap[BATCH_SIZE] as? Int?) ?: 0

        // 0 is mapped to null so the first request carries no cursor or batch size; e.g. input
        // with no LAST_VISIBLE and BATCH_SIZE 50 starts syncData(table, null, 50).
        return syncData(
            tableName = tableName,
            lastVisibleId = if(lastVisibleId == 0) null else lastVisibleId,
            batchSize = if(batchSize == 0) null else batchSize
        )
    }

    /**
     * Fetches one page and recurses for the next. Each level returns the deeper level's Result, so
     * the outermost Result belongs to the final page or to the first failure. The recursion depth
     * grows by one per non-empty page.
     */
    private suspend fun syncData(
        tableName: String,
        lastVisibleId: Int?,
        batchSize: Int?
    ) : Result {
        // fetch the data in respective tables using tableName param, do paging parsing for a given details
        // then return back the result paging stats for that same back to here & update the sync time for respective tables
        val response = manualSyncUseCase.getManualSyncData(
            tableName = tableName,
            lastVisibleId = lastVisibleId,
            batchSize = batchSize
        )

        // Only ApiSuccessResponse leads to database writes; every other response type returns a
        // failure without touching local tables.
        when(response) {
            is ApiSuccessResponse -> {
                try {
                    // The payload is serialized back to JSON so the same text can be parsed below
                    // into the ManualSyncData type that matches tableName.
                    val dataString = Gson().toJson(response.body?.data)
                    // parse the tableData on the basis of tableName parameter according to what kind of data it parse
                    var lastVisibleIdent : Int? = null
                    // Whichever table branch runs fills these values, and the code after the when
                    // uses them to decide whether to fetch another page and what to output.
                    var isResponseListAvailable = false
                    var outputData : Data? = null
                    when(tableName) {
                        "ac_customers" -> {
                            // The anonymous TypeToken subclass keeps the generic argument
                            // available at runtime, which Gson needs to build
                            // CustomerResponseListItem elements instead of generic maps.
                            val parsedAppCustomerSyncData : ManualSyncData<CustomerResponseListItem?> = Gson().fromJson(dataString, object : TypeToken<ManualSyncData<CustomerResponseListItem>>() {}.type)

                            val responseList = parsedAppCustomerSyncData.responseList?.map {
                                it?.toCustomerEntity()
                            }

                            // Items are stored one at a time, in server order, before any paging
                            // decision, so a failure on a later page leaves earlier pages already
                            // inserted.
                            responseList?.forEach {
                                CustomerRepository.getInstance(Application.appContext).insertCustomerSync(it)
                            }

                            // A null or empty responseList ends the paging loop; any item at all
                            // requests another page with the returned cursor.
                            isResponseListAvailable = parsedAppCustomerSyncData.responseList.isNullOrEmpty().not()
                            lastVisibleIdent = parsedAppCustomerSyncData.lastVisibleId

                            // Counts are stored as strings: a null responseList gives the text
                            // null and an empty one gives 0, so readers must parse
                            // ELEMENTS_PRESENT and TOTAL_ELEMENTS.
                            outputData = workDataOf(
                                LAST_VISIBLE to parsedAppCustomerSyncData.lastVisibleId,
                                TOTAL_ELEMENTS to parsedAppCustomerSyncData.totalRecords.toString(),
                                ELEMENTS_PRESENT to parsedAppCustomerSyncData.responseList?.size.toString()
                            )

                            // The restore time is stamped on every page whose cursor is non-null,
                            // so when paging ends it holds the time of the last such page.
                            if(lastVisibleIdent != null) {
                                AppCustomerSyncManager.getInstance().customerRestoreTime(System.currentTimeMillis())
                            }
                        }
                        "ac_business" -> {
                            // Same parse, store, output and time-stamp sequence as the customer
                            // branch, here for books via BusinessRepository and
                            // AppBookSyncManager.
                            val parsedAppBookSyncData : ManualSyncData<BookResponseListItem?> = Gson().fromJson(dataString, object : TypeToken<ManualSyncData<BookResponseListItem>>() {}.type)

                            val responseList = parsedAppBookSyncData.responseList?.map {
                                it?.toBookEntity()
                            }

                            responseList?.forEach {
                                BusinessRepository.getInstance(Application.appContext).insertBookSync(it)
                            }

                            isResponseListAvailable = parsedAppBookSyncData.responseList.isNullOrEmpty().not()
                            lastVisibleIdent = parsedAppBookSyncData.lastVisibleId

                            outputData = workDataOf(
                                LAST_VISIBLE to parsedAppBookSyncData.lastVisibleId,
                                TOTAL_ELEMENTS to parsedAppBookSyncData.totalRecords.toString(),
                                ELEMENTS_PRESENT to parsedAppBookSyncData.responseList?.size.toString()
                            )

                            if(lastVisibleIdent != null) {
                                AppBookSyncManager.getInstance().setBookRestoreTime(System.currentTimeMillis())
                            }
                        }
                        "ac_transaction_items" -> {
                            val parsedAppTransactionItemSyncData : ManualSyncData<AppTransactionItemResponseListItem?> = Gson().fromJson(dataString, object : TypeToken<ManualSyncData<AppTransactionItemResponseListItem>>() {}.type)

                            val responseList = parsedAppTransactionItemSyncData.responseList?.map {
                                it?.toTransactionItemEntity()
                            }

                            responseList?.forEach {
                                TransactionRepository.getInstance(Application.appContext).insertTransactionItems(it)
                            }

                            // As a result, transaction items are only ever fetched as a single
                            // page, and this branch stamps no sync time.
                            isResponseListAvailable = false // no need to check for this
                            lastVisibleIdent = parsedAppTransactionItemSyncData.lastVisibleId

                            outputData = workDataOf(
                                LAST_VISIBLE to parsedAppTransactionItemSyncData.lastVisibleId,
                                TOTAL_ELEMENTS to parsedAppTransactionItemSyncData.totalRecords.toString(),
                                ELEMENTS_PRESENT to parsedAppTransactionItemSyncData.responseList?.size.toString()
                            )
                        }
                        "ac_customer_transaction" -> {
                            // Items are mapped to TransactionEntity inline by passing fields
                            // positionally, so the argument order must match the constructor's
                            // parameter order.
                            val parsedAppTransactionSyncData : ManualSyncData<com.garlazo.datasync.model.TransactionResponseListItem?> = Gson().fromJson(dataString, object : TypeToken<ManualSyncData<com.garlazo.datasync.model.TransactionResponseListItem>>() {}.type)

                            val responseList = parsedAppTransactionSyncData.responseList?.map {
                                it?.let { TransactionEntity(it.transactionId, it.attachments, it.bookId, it.customerId
                                    ,it.transactionDate, it.description, it.amount, it.deleted, it.isOffline, it.paymentDisbursableId) }
                            }

                            responseList?.forEach {
                                TransactionRepository.getInstance(Application.appContext).insertTransactionSync(it)
                            }


                            isResponseListAvailable = parsedAppTransactionSyncData.responseList.isNullOrEmpty().not()
                            lastVisibleIdent = parsedAppTransactionSyncData.lastVisibleId

                            outputData = workDataOf(
                                LAST_VISIBLE to parsedAppTransactionSyncData.lastVisibleId,
                                TOTAL_ELEMENTS to parsedAppTransactionSyncData.totalRecords.toString(),
                                ELEMENTS_PRESENT to parsedAppTransactionSyncData.responseList?.size.toString()
                            )

                            // For customer transactions the stamp goes through setTransSyncTime on
                            // AppTransSyncManager.
                            if(lastVisibleIdent != null) {
                                AppTransSyncManager.getInstance().setTransSyncTime(System.currentTimeMillis())
                            }

                        }
                        "ac_transaction_category" -> {
                            // Categories map inline to CashCategoryEntity with positional fields,
                            // and their restore time is kept on AppCustomerCategorySyncManager.
                            val parsedAppExpenseCategorySyncData : ManualSyncData<AppExpenseCategoryResponseListItem?> = Gson().fromJson(dataString, object : TypeToken<ManualSyncData<AppExpenseCategoryResponseListItem>>() {}.type)

                            val responseList = parsedAppExpenseCategorySyncData.responseList?.map {
                                it?.let { CashCategoryEntity(it.cashCategoryId, it.bookId, it.name, it.balance, it.deleted, it.type, it.frequency, it.updatedAt) }
                            }

                            responseList?.forEach {
                                CashRepository.getInstance(Application.appContext).insertCashCategorySync(it)
                            }

                            isResponseListAvailable = parsedAppExpenseCategorySyncData.responseList.isNullOrEmpty().not()
                            lastVisibleIdent = parsedAppExpenseCategorySyncData.lastVisibleId

                            outputData = workDataOf(
                                LAST_VISIBLE to parsedAppExpenseCategorySyncData.lastVisibleId,
                                TOTAL_ELEMENTS to parsedAppExpenseCategorySyncData.totalRecords.toString(),
                                ELEMENTS_PRESENT to parsedAppExpenseCategorySyncData.responseList?.size.toString()
                            )

                            if(lastVisibleIdent != null) {
                                AppCustomerCategorySyncManager.getInstance().setCustomerRestoreTime(System.currentTimeMillis())
                            }
                        }
                        "ac_business_transaction" -> {
                            // Business transactions use toCashTransactionEntity and
                            // CashRepository.insertCashTransaction, and stamp the expense restore
                            // time.
                            val parsedAppExpenseTransactionSyncData : ManualSyncData<AppExpenseTransactionResponseListItem?> = Gson().fromJson(dataString, object : TypeToken<ManualSyncData<AppExpenseTransactionResponseListItem>>() {}.type)

                            val responseList = parsedAppExpenseTransactionSyncData.responseList?.map {
                                it?.toCashTransactionEntity()
                            }

                            responseList?.forEach {
                                CashRepository.getInstance(Application.appContext).insertCashTransaction(it)
                            }


                            isResponseListAvailable = parsedAppExpenseTransactionSyncData.responseList.isNullOrEmpty().not()
                            lastVisibleIdent = parsedAppExpenseTransactionSyncData.lastVisibleId

                            outputData = workDataOf(
                                LAST_VISIBLE to parsedAppExpenseTransactionSyncData.lastVisibleId,
                                TOTAL_ELEMENTS to parsedAppExpenseTransactionSyncData.totalRecords.toString(),
                                ELEMENTS_PRESENT to parsedAppExpenseTransactionSyncData.responseList?.size.toString()
                            )

                            if(lastVisibleIdent != null) {
                                AppExpenseTransSyncManager.getInstance().setExpenseRestoreTime(System.currentTimeMillis())
                            }
                        }
                        else -> {

                        }
                    }

                    // if the response list is not empty, fetch the next page
                    if(isResponseListAvailable) {
                        // Worked trace with batchSize 50: the first call, with cursor null,
                        // returns 50 items and lastVisibleId 50, so this calls syncData(table, 50,
                        // 50). If that page is empty, the inner call returns success and this call
                        // returns that same Result. batchSize is passed on unchanged, while the
                        // cursor always comes from the latest response.
                        return syncData(
                            tableName = tableName,
                            lastVisibleId = lastVisibleIdent,
                            batchSize = batchSize,
                        )
                    } else {
                        // On success, the output describes only the final page: its cursor, the
                        // server's total and its item count.
                        return Result.success(outputData!!)
                    }
                } catch (e: Exception) {
                    // Coroutine cancellation must propagate so WorkManager can stop the job;
                    // catching it here would turn a cancel into a reported failure.
                    if (e is CancellationException) throw e
                    // Other exceptions from parsing, mapping or inserts are reported with their
                    // message only, and the job fails with that message under ERROR.
                    FirebaseCrashlytics.getInstance().recordException(
                        Exception(
                            "ManualSyncException: " + ", message: " +
                                    ""+e.message
                        )
                    )

                    return Result.failure(
                        workDataOf(ERROR to e.message.toString())
                    )
                }
            }
            is ApiErrorResponse -> {

                // The HTTP code and server message go only to Crashlytics; callers see just the
                // fixed text APIException.
                FirebaseCrashlytics.getInstance().recordException(
                    Exception(
                        "APIException: " + "code: ${response.code}, " +
                                "message: ${response.errorMessage}"
                    )
                )

                return Result.failure(workDataOf(ERROR to "APIException"))
            }
            else -> {
                // Any response that is neither ApiSuccessResponse nor ApiErrorResponse fails with
                // a generic message and records nothing to Crashlytics.
                return Result.failure(workDataOf(ERROR to "Unknown error occurred"))
            }
        }
    }


    /**
     * Lets Hilt's worker factory create this worker with the runtime context and params while
     * supplying manualSyncUseCase from the dependency graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(appContext: Context, params: WorkerParameters): ManualSyncDataWorker
    }
}
