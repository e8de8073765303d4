/*
 * Backs the settings screen: it decides whether to hide the logout button, reports PIN status, and
 * runs a chained manual data sync through WorkManager. The PIN and payment checks run on the IO
 * dispatcher in viewModelScope and post their results to LiveData, so observers receive them on
 * the main thread. manualDataSync sets restoreState to initiated, enqueues six one-time workers in
 * a fixed sequence, one per table, and watches their combined WorkInfo list. onSyncWorkFinished
 * turns that list into an error or success state. onCleared detaches the forever-observer.
 */
package com.garlazo.activities.settings

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.garlazo.activities.settings.workmanager.ManualSyncDataWorker
import com.garlazo.base.udf.api.screen.UdfViewModel
import com.garlazo.base.udf.api.state.StateManager
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.domain.payments.PaymentTwoFAUseCase
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.payments.data.model.PinChangeResponse
import com.garlazo.session.SessionManager
import com.garlazo.utils.orZero

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    stateManager: StateManager<SettingsFormState>,
    private val paymentUseCase: PaymentUseCase,
    private val finproUseCase: FinproUseCase,
    private var paymentTwoFAUseCase: PaymentTwoFAUseCase,
    @ApplicationContext private val context: Context
): UdfViewModel<SettingsFormState>(stateManager) {
    companion object {
        /**
         * Each table name is sent to the worker as "table_name" and is also added to its tag; the
         * order in manualDataSync's list sets the sync order.
         */
        const val TABLE_BOOK_STORE = "ac_business"
        const val TABLE_CUSTOMER_STORE = "ac_customers"
        const val TABLE_TRANSACTION_STORE = "ac_customer_transaction"
        const val TABLE_APP_EXPENSE_TRANSACTION_STORE = "ac_business_transaction"
        const val TABLE_APP_EXPENSE_CATEGORY_STORE = "ac_transaction_category"
        const val TABLE_APP_TRANSACTION_ITEM_STORE = "ac_transaction_items"
        const val MANUAL_SYNC_DATA_WORKER = "manual_sync_data_worker"
        /**
         * Used as "batch_size" for the first five tables; the last table's worker gets null.
         */
        const val DEFAULT_BATCH_SIZE = 50
    }

    private val workManager: WorkManager = WorkManager.getInstance(context)

    /**
     * Kept so the forever-observer can be removed later, because observeForever has no lifecycle
     * owner that would detach it.
     */
    private var syncWorkInfos: LiveData<List<WorkInfo>>? = null
    private var syncObserver: Observer<List<WorkInfo>>? = null

    sealed class Event {
        /**
         * hideButton is true only when the merchant has no bank accounts and a payment summary
         * count of zero.
         */
        data class SetLogoutButtonVisibility(var hideButton: Boolean) : Event()
    }

    private val _event = MutableLiveData<Event>()
    val event: LiveData<Event> = _event

    private val _pinChangeResponse = MutableLiveData<PinChangeResponse?>()
    val pinChangeResponse: LiveData<PinChangeResponse?>
        get() = _pinChangeResponse

    private val _hasPin = MutableLiveData<Boolean>()
    val hasPin: LiveData<Boolean>
        get() = _hasPin

    /**
     * A success posts the response body; an error or any other response type posts null, so
     * observers cannot tell a failed call from one with no result.
     */
    fun checkPinChangeRequest(): Job = viewModelScope.launch(Dispatchers.IO) {
        when (val pinChangeResponse = paymentTwoFAUseCase.checkPinChangeRequest()
        ) {
            is ApiSuccessResponse -> {
                _pinChangeResponse.postValue(pinChangeResponse.body)
            }
            is ApiErrorResponse -> {
                _pinChangeResponse.postValue(null)
            }
            else -> {
                _pinChangeResponse.postValue(null)
            }
        }
    }

    /**
     * A non-success response is reported the same as having no PIN: false.
     */
    fun checkPinLength(): Job = viewModelScope.launch(Dispatchers.IO) {
        when (val response = paymentTwoFAUseCase.checkPinLength()) {
            is ApiSuccessResponse -> {
                val data = response.body
                _hasPin.postValue(data.success)
            }
            else -> {
                _hasPin.postValue(false)
            }
        }
    }

    /**
     * Both requests run one after the other before the result is checked, so the summary is
     * fetched even when the accounts call fails. Example: an empty accounts list and a null
     * countAll (0 via orZero) post hide=true. Any failure posts false, so the button stays
     * visible.
     */
    fun getPaymentsData(): Job = viewModelScope.launch(Dispatchers.IO) {
        val businessId = SessionManager.getInstance().businessId
        val summaryAmount = finproUseCase.getPaymentSummary(businessId)
        when (val accountsList = paymentUseCase.getMerchantBankAccounts(businessId)) {
            is ApiSuccessResponse -> {
                when (summaryAmount) {
                    is ApiSuccessResponse -> {
                        val isAccountsEmpty = accountsList.body.isEmpty()
                        val isSummaryEmpty = summaryAmount.body.countAll.orZero() == 0
                        if (isAccountsEmpty && isSummaryEmpty) {
                            _event.postValue(Event.SetLogoutButtonVisibility(true))
                        } else {
                            _event.postValue(Event.SetLogoutButtonVisibility(false))
                        }
                    }
                    else -> {
                        _event.postValue(Event.SetLogoutButtonVisibility(false))
                    }
                }
            }
            else -> {
                _event.postValue(Event.SetLogoutButtonVisibility(false))
            }
        }
    }


    /**
     * Requires a connected network. If the worker asks to retry, exponential backoff starts at
     * 120000 ms. The tag is the prefix joined to the table name without a separator, for example
     * "manual_sync_data_workerac_customers".
     */
    private fun returnWorker(tableName: String, lastVisible: Int?, batchSize: Int?) : OneTimeWorkRequest {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        return OneTimeWorkRequest.Builder(ManualSyncDataWorker::class.java)
            .setInputData(
                workDataOf(
                    "table_name" to tableName,
                    "last_visible" to lastVisible,
                    "batch_size" to batchSize
                )
            )
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 120000, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .addTag("$MANUAL_SYNC_DATA_WORKER$tableName")
            .build()
    }



    /**
     * The same lastVisible is passed to every table's worker.
     */
    fun manualDataSync(lastVisible: Int? = null) {
        // After sync finished, produce SUCCESS or FAILED
        produce { state ->
            state.copy(
                restoreState = DataRestoreState.STATE_INITIATED
            )
        }
        val tableArray = listOf(
            TABLE_BOOK_STORE,
            TABLE_CUSTOMER_STORE,
            TABLE_TRANSACTION_STORE,
            TABLE_APP_EXPENSE_TRANSACTION_STORE,
            TABLE_APP_EXPENSE_CATEGORY_STORE,
            TABLE_APP_TRANSACTION_ITEM_STORE
        )

        // Each then() takes a one-element list, so the six workers run strictly one after another.
        // In WorkManager, a failed or cancelled prerequisite also marks every later request in the
        // chain failed or cancelled.
        val workContinuation = workManager
            .beginWith(
                returnWorker(
                    tableName = tableArray[0],
                    lastVisible = lastVisible,
                    batchSize = DEFAULT_BATCH_SIZE
                )
            ).then(
                listOf(
                    returnWorker(
                        tableName = tableArray[1],
                        lastVisible = lastVisible,
                        batchSize = DEFAULT_BATCH_SIZE
                    )
                )
            ).then(
                listOf(
                    returnWorker(
                        tableName = tableArray[2],
                        lastVisible = lastVisible,
                        batchSize = DEFAULT_BATCH_SIZE
                    )
                )
            ).then(
                listOf(
                    returnWorker(
                        tableName = tableArray[3],
                        lastVisible = lastVisible,
                        batchSize = DEFAULT_BATCH_SIZE
                    )
                )
            ).then(
                listOf(
                    returnWorker(
                        tableName = tableArray[4],
                        lastVisible = lastVisible,
                        batchSize = DEFAULT_BATCH_SIZE
                    )
                )
            ).then(
                listOf(
                    returnWorker(
                        tableName = tableArray[5],
                        lastVisible = lastVisible,
                        batchSize = null
                    )
                )
            )
        workContinuation.enqueue()
        // Detaches the observer from any earlier sync so that an older chain's results cannot
        // overwrite the new restoreState.
        syncObserver?.let { syncWorkInfos?.removeObserver(it) }
        val observer = Observer<List<WorkInfo>> { workInfoList -> onSyncWorkFinished(tableArray, workInfoList) }
        // This LiveData reports the WorkInfo of every request in the continuation, so each update
        // covers all six tables.
        syncWorkInfos = workContinuation.workInfosLiveData
        syncObserver = observer
        workContinuation.workInfosLiveData
            .observeForever(observer)
    }

    internal fun onSyncWorkFinished(tableArray: List<*>, workInfoList: List<WorkInfo>) {
        // A single FAILED entry is enough to report an error. Because failure propagates down the
        // chain, the later tables also show as failed.
        val areAnyFailed = workInfoList.any { workInfo ->
            workInfo.state == WorkInfo.State.FAILED
        }
        val nSuccess = workInfoList.filter { workInfo ->
            workInfo.state == WorkInfo.State.SUCCEEDED
        }.size

        // Success needs every table's request SUCCEEDED. Example: four succeeded and two still
        // running gives 4 ≠ 6 and no failure, so neither branch runs and the state stays
        // initiated.
        val isAllSucceeded = nSuccess == tableArray.size

        if (areAnyFailed) {
            produce { state ->
                state.copy(
                    restoreState = DataRestoreState.STATE_ERROR
                )
            }
        }
        if (isAllSucceeded) {
            produce { state ->
                state.copy(
                    restoreState = DataRestoreState.STATE_SUCCESS
                )
            }
        }
    }

    /**
     * Removing the observer here stops WorkManager's LiveData from keeping this ViewModel
     * reachable after it is cleared.
     */
    override fun onCleared() {
        syncObserver?.let { syncWorkInfos?.removeObserver(it) }
        syncObserver = null
        syncWorkInfos = null
        super.onCleared()
    }

}
