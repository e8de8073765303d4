/*
 * The view model behind a cash transaction record screen. It relays user edits (products,
 * customer, date, payment status, image, note, expansion, back and exit) to collectors as one-shot
 * events through shared flows. Tab choice, the contact picker and completion are kept in UDF
 * state, changed through produce. fetchCashTransaction publishes the ids and then works out the
 * opening tab from repository data. Analytics events are sent to three telemetry sinks.
 */
package com.garlazo.feature.transaction.record.screen

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.phonebook.model.Contact
import com.garlazo.base.telemetry.api.Telemetry
import com.garlazo.base.telemetry.di.qualifier.AmplitudeTelemetry
import com.garlazo.base.telemetry.di.qualifier.AppsFlyerTelemetry
import com.garlazo.base.telemetry.di.qualifier.FirebaseTelemetry
import com.garlazo.base.tracker.api.Tracker
import com.garlazo.base.tracker.di.qualifier.TalsanoTracker
import com.garlazo.base.udf.api.screen.UdfViewModel
import com.garlazo.base.udf.api.state.StateManager
import com.garlazo.data.transaction.api.TransactionRepository
import com.garlazo.data.transaction.api.model.PaymentStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TransactionRecordViewModel @Inject constructor(
    stateManager: StateManager<TransactionRecordState>,
    private val transactionRepository: TransactionRepository,
    @AmplitudeTelemetry private val amplitudeTelemetry: Telemetry,
    @AppsFlyerTelemetry private val appsFlyerTelemetry: Telemetry,
    @FirebaseTelemetry private val firebaseTelemetry: Telemetry,
    @TalsanoTracker private val talsanoTracker: Tracker,
) : UdfViewModel<TransactionRecordState>(stateManager) {

    /**
     * Replay of 1 lets a collector that subscribes after fetchCashTransaction still get the
     * current record. The other flows have no replay, so a value emitted while nothing is
     * collecting is lost.
     */
    private val mutableTransactionRecordFlow = MutableSharedFlow<TransactionRecord>(replay = 1)
    val transactionRecordFlow: Flow<TransactionRecord> = mutableTransactionRecordFlow

    /**
     * No replay and no extra buffer, so emit suspends until every current subscriber takes the
     * value. This is why each update method emits inside viewModelScope.launch.
     */
    private val mutableSelectedProductsFlow = MutableSharedFlow<List<Pair<String, Int>>>()
    val selectedProductsFlow: Flow<List<Pair<String, Int>>> = mutableSelectedProductsFlow

    private val mutableDateFlow = MutableSharedFlow<Date>()
    val dateFlow: Flow<Date> = mutableDateFlow

    private val mutablePaymentStatusFlow = MutableSharedFlow<Boolean>()
    val paymentStatusFlow: Flow<Boolean> = mutablePaymentStatusFlow

    /**
     * Pairs the chosen contact, which is null when there is none, with the string naming where it
     * came from.
     */
    private val mutableCustomerFlow = MutableSharedFlow<Pair<Contact?, String>>()
    val customerFlow: Flow<Pair<Contact?, String>> = mutableCustomerFlow

    private val mutableExtraInfoExpansionFlow = MutableSharedFlow<Boolean>()
    val extraInfoExpansionFlow: Flow<Boolean> = mutableExtraInfoExpansionFlow

    private val mutableImageFlow = MutableSharedFlow<Uri?>()
    val imageFlow: Flow<Uri?> = mutableImageFlow

    private val mutableNoteFlow = MutableSharedFlow<String>()
    val noteFlow: Flow<String> = mutableNoteFlow

    private val mutableBackPressedFlow = MutableSharedFlow<Unit>()
    val backPressedFlow: Flow<Unit> = mutableBackPressedFlow

    private val mutableExitFlow = MutableSharedFlow<Unit>()
    val exitFlow: Flow<Unit> = mutableExitFlow

    fun fetchCashTransaction(
        cashTransactionId: String?,
        cashCategoryId: String?,
        transactionType: Int?
    ) {
        // The record is emitted before any repository call, so collectors get the ids even if the
        // lookups below are slow.
        viewModelScope.launch {
            mutableTransactionRecordFlow.emit(
                TransactionRecord(
                    cashTransactionId = cashTransactionId,
                    cashCategoryId = cashCategoryId
                )
            )

            // A null id is looked up as an empty string. The result may be null, and the next line
            // handles that with a safe call.
            val transaction =
                transactionRepository.retrieveCashTransactionById(cashTransactionId ?: "")
            // The stored transaction's own category is checked first when choosing the tab, ahead
            // of the category id passed in.
            val transactionCategory =
                transactionRepository.retrieveCashCategory(transaction?.cashCategoryId ?: "")
            val category = transactionRepository.retrieveCashCategory(cashCategoryId ?: "")
            // The last saved type, converted to Int, is the final fallback when nothing else
            // decides the tab.
            val lastTransactionType = transactionRepository.readLastTransactionType().toInt()
            // Type 1 means income; anything else falls back to expense
            val selectedTab: Tab = when {
                // Example: editing a transaction whose category type is 1 opens Income, even if
                // transactionType is 2. For a new record with both ids null, transactionType null
                // and a last type of 1, it also opens Income.
                transactionCategory != null -> transactionCategory.type
                category != null -> category.type
                transactionType != null -> transactionType
                else -> lastTransactionType
            }.let {
                if (it == 1) Tab.Income else Tab.Expense
            }
            produce { state -> state.copy(selectedTab = selectedTab) }
        }
    }

    /**
     * A back press and a request to leave the screen are separate event streams, so collectors can
     * treat them differently.
     */
    fun onBackPressed() {
        viewModelScope.launch {
            mutableBackPressedFlow.emit(Unit)
        }
    }

    fun exitScreen() {
        viewModelScope.launch {
            mutableExitFlow.emit(Unit)
        }
    }

    fun selectTab(tab: Tab) {
        produce { state -> state.copy(selectedTab = tab) }
    }

    fun updateSelectedProducts(selectedProducts: List<Pair<String, Int>>) {
        viewModelScope.launch {
            mutableSelectedProductsFlow.emit(selectedProducts)
        }
    }

    fun updateCustomer(customer: Contact?, contactSource: String) {
        viewModelScope.launch {
            mutableCustomerFlow.emit(customer to contactSource)
        }
    }

    fun updateImage(uri: Uri?) {
        viewModelScope.launch {
            mutableImageFlow.emit(uri)
        }
    }

    fun updateNote(note: String) {
        viewModelScope.launch {
            mutableNoteFlow.emit(note)
        }
    }

    fun updatePaymentStatus(paid: Boolean) {
        viewModelScope.launch {
            mutablePaymentStatusFlow.emit(paid)
        }
    }

    fun updateExtraInfoExpansion(isExpanded: Boolean) {
        viewModelScope.launch {
            mutableExtraInfoExpansionFlow.emit(isExpanded)
        }
    }

    fun updateDate(date: Date) {
        viewModelScope.launch {
            mutableDateFlow.emit(date)
        }
    }

    /**
     * Stores the customer together with the open flag in a single state change.
     */
    fun openContact(customer: Contact?) {
        produce { state -> state.copy(openContact = true, customer = customer) }
    }

    fun closeContact() {
        produce { state -> state.copy(openContact = false) }
    }

    /**
     * All four fields are set in one produce, so observers never see isRecordCompleted without the
     * matching id and payment status.
     */
    fun completeRecord(isEdit: Boolean, cashTransactionId: String, paymentStatus: PaymentStatus) {
        produce { state ->
            state.copy(
                isEdit = isEdit,
                isRecordCompleted = true,
                cashTransactionId = cashTransactionId,
                paymentStatus = paymentStatus
            )
        }
    }

    /**
     * The same event and parameters go to Amplitude, AppsFlyer and Firebase in that order. If one
     * record call throws, the sinks after it are not called.
     */
    fun recordAnalytics(event: String, parameter: Map<String, Any>) {
        amplitudeTelemetry.record(event, parameter)
        appsFlyerTelemetry.record(event, parameter)
        firebaseTelemetry.record(event, parameter)
    }
}
