/*
 * Turns events from a bulk cash-entry screen into running totals and into saves, updates and
 * deletes of cash transactions. onEventReceived sends each Event to a private handler. Total
 * calculations post a State at once, while save, update and delete run in viewModelScope through
 * the injected use cases. Every result reaches the screen through _state, wrapped in an
 * EventWrapper. A newly saved row's id comes back with that row's position, so the caller can
 * attach the id to the right row.
 */
package com.garlazo.activities.bulktransaction.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.activities.bulktransaction.data.BulkTransactionData
import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.bulk.CashCategoryType
import com.garlazo.bulk.CashTransactionStatus
import com.garlazo.bulk.CashTransactionType
import com.garlazo.bulk.model.CashCategory
import com.garlazo.bulk.model.UserCashTransaction
import com.garlazo.bulk.usecase.DeleteCashTransaction
import com.garlazo.bulk.usecase.SaveBulkTransaction
import com.garlazo.bulk.usecase.UpdateCashTransaction
import com.garlazo.database.entity.CashTransactionEntity
import com.garlazo.session.SessionManager
import com.garlazo.utils.Utility
import com.garlazo.wrapper.EventWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class BulkTransactionViewModel @Inject constructor(
    private var saveBulkTransaction: SaveBulkTransaction,
    private var updateCashTransaction: UpdateCashTransaction,
    private var deleteCashTransaction: DeleteCashTransaction
) : BaseViewModel() {

    /**
     * Each setState replaces this value. LiveData.setValue must run on the main thread, and the
     * launches here use viewModelScope, which runs on the main dispatcher.
     */
    private val _state = MutableLiveData<EventWrapper<State>>()
    val state: LiveData<EventWrapper<State>> = _state

    var transactionEntity: CashTransactionEntity? = null

    fun onEventReceived(event: BulkTransactionViewModel.Event) {
        when (event) {
            is BulkTransactionViewModel.Event.SetInitialAggregateValues ->
                setInitialValues(event.data)
            is BulkTransactionViewModel.Event.SetAggregates ->
                setAggregates(event.data)
            is BulkTransactionViewModel.Event.PickCalendarDate ->
                setState(State.ShowCalendarDate(event.date))
            is BulkTransactionViewModel.Event.AddNewTransaction -> addNewTransaction(
                event.data,
                event.position,
                event.sendAnalytics
            )

            is BulkTransactionViewModel.Event.UpdateTransactions ->
                updateTransactions(event.data, event.position)

            is BulkTransactionViewModel.Event.DeleteTransaction ->
                deleteSelectedTransaction(event.transactionId)
        }
    }

    /**
     * Reads only the row at pos, so pos must be a valid index into the list or the call throws
     * before anything is saved.
     */
    private fun addNewTransaction(
        bulkTransactionData: List<BulkTransactionData>,
        pos: Int,
        sendAnalytics: Boolean
    ) {
        Log.i("BULK", "add new transaction save pos: $pos")
        val item = bulkTransactionData[pos]
        // A row with no positive credit, harga or sales is dropped silently and no state is
        // posted. A row with only harga, such as harga 1000, still passes this check and is saved
        // as CASH_IN with amount 0.
        if (item.credit <= 0 && item.harga <= 0 && item.sales <= 0) return
        // Any positive sales makes the row an expense, and credit is then ignored. For example,
        // sales 5000 with credit 2000 gives CASH_OUT, DEBIT and -5000. Sales 0 with credit 2000
        // gives CASH_IN, CREDIT and 2000.
        val type = if (item.sales > 0)
            CashCategoryType.CASH_OUT
        else
            CashCategoryType.CASH_IN
        val transactionType =
            if (item.sales > 0) CashTransactionType.DEBIT else CashTransactionType.CREDIT
        val cashoutValue = if (item.sales > 0) -item.sales else item.credit
        viewModelScope.launch {
            // item.notes must be non-null here, because the !! throws inside the coroutine and the
            // state below is then never posted.
            val saved = saveTransaction(
                UserCashTransaction(
                    null,
                    CashCategory(null, cashoutValue, type),
                    Contact("", "", "", ""),
                    CashTransactionStatus.FULLY_UN_PAID,
                    item.date,
                    cashoutValue,
                    item.harga,
                    item.notes!!,
                    "",
                    transactionType,
                    "",
                    SessionManager.getInstance().userId
                )
            )
            // saved may be null, and it is passed on unchanged together with the row position and
            // the analytics flag.
            setState(State.SetTransactionId(saved, pos, sendAnalytics))
        }
    }

    /**
     * Calls Utility.trackPowerUserProgress before every save requested through this view model.
     */
    private suspend fun saveTransaction(cashTransaction: UserCashTransaction): String? {
        Utility.trackPowerUserProgress()
        return saveBulkTransaction.invoke(cashTransaction)
    }

    private suspend fun deleteTransaction(transactionId: String) {
        deleteCashTransaction.invoke(transactionId)
    }

    private suspend fun updateTransaction(cashTransaction: UserCashTransaction) {
        updateCashTransaction.invoke(cashTransaction)
    }

    private fun setState(state: State) {
        this._state.value = EventWrapper(state)
    }

    private fun setInitialValues(bulkEntry: BulkTransactionData) {
        var totalCredit = 0.0
        var totalSales = 0.0

        // Type 0 counts credit as income, and every other type counts sales as expense. For
        // example, type 0 with credit 3000 and harga 500 gives income 3000 and expense 500.
        when (bulkEntry.type) {
            0 -> {
                totalCredit += bulkEntry.credit
            }
            else -> totalSales += bulkEntry.sales
        }
        // harga is added to the expense total whatever the type is.
        totalSales += bulkEntry.harga
        setState(State.SetValuesFromTranaksi(totalCredit, totalSales, bulkEntry.date))
    }

    /**
     * Sums every row whatever its type: credit goes to income, and harga plus sales go to expense.
     * Rows of (1000, 0, 0) and (0, 200, 300) give 1000 and 500, and an empty list gives 0 and 0.
     */
    private fun setAggregates(bulkEntryList: List<BulkTransactionData>) {
        var totalCredit = 0.0
        var totalSales = 0.0

        (0 until bulkEntryList.size).forEach { i ->
            totalCredit += bulkEntryList[i].credit
            totalSales += bulkEntryList[i].harga
            totalSales += bulkEntryList[i].sales
        }
        setState(State.SetAggregateValues(totalCredit, totalSales))
    }

    private fun updateTransactions(bulkData: List<BulkTransactionData>, position: Int) {
        Log.i("BULK", "update transaction save pos: $position")
        val item = bulkData[position]
        // Rows that have no transactionId yet are ignored here, so a row must first be saved
        // through addNewTransaction.
        if (item.transactionId == null || (item.credit <= 0 && item.harga <= 0 && item.sales <= 0))
            return
        val type = if (item.sales > 0)
            CashCategoryType.CASH_OUT
        else
            CashCategoryType.CASH_IN
        val transactionType =
            if (item.sales > 0) CashTransactionType.DEBIT else CashTransactionType.CREDIT
        val cashoutValue = if (item.sales > 0) -item.sales else item.credit
        viewModelScope.launch {
            // Builds the same values as the add path, but passes the row's id as the eleventh
            // argument, where the add path passes an empty string. No state is posted after the
            // update.
            updateTransaction(
                UserCashTransaction(
                    "",
                    CashCategory(null, cashoutValue, type),
                    Contact("", "", "", ""),
                    CashTransactionStatus.FULLY_UN_PAID,
                    item.date,
                    cashoutValue,
                    item.harga,
                    item.notes!!,
                    "",
                    transactionType,
                    item.transactionId,
                    SessionManager.getInstance().userId
                )
            )
        }
    }

    /**
     * Runs the delete without posting any state, so the screen gets no confirmation from this view
     * model.
     */
    private fun deleteSelectedTransaction(transactionId: String) {
        viewModelScope.launch {
            deleteTransaction(transactionId)
        }
    }

    sealed class Event {
        data class SetInitialAggregateValues(
            val data: BulkTransactionData
        ) : Event()

        data class SetAggregates(val data: List<BulkTransactionData>) : Event()
        data class PickCalendarDate(val date: String) : Event()
        data class AddNewTransaction(
            val data: List<BulkTransactionData>,
            val position: Int,
            val sendAnalytics: Boolean
        ) : Event()
        data class UpdateTransactions(
            val data: List<BulkTransactionData>,
            val position: Int
        ) : Event()
        data class DeleteTransaction(val transactionId: String) : Event()
    }

    sealed class State {
        /**
         * Values computed by setInitialValues from a single row, together with that row's date.
         */
        data class SetValuesFromTranaksi(
            val income: Double,
            val expense: Double,
            val date: String
        ) : State()
        data class SetAggregateValues(
            val income: Double,
            val expense: Double
        ) : State()
        data class ShowCalendarDate(val date: String) : State()
        /**
         * transactionId is null when the save use case returns null.
         */
        data class SetTransactionId(
            val transactionId: String?,
            val position: Int,
            val sendAnalytics: Boolean
        ) : State()
    }

}
