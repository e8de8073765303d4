/*
 * Backs the bill-reminder screen: it runs reminder API calls through ReminderUseCase on the IO
 * dispatcher and reports each outcome as an Event on observeEvent. Each event is set on the main
 * thread. A successful checkBill stores the bill in checkedBill, so validateDiscountAmount can
 * only mark a bill as reminded or check it out after such a check. The search text and the filter
 * map are kept in fields that each new ReminderPagingSource reads. Changing either one rebuilds
 * the Pager and publishes new PagingData through productData, while load progress goes to
 * pagingStatus.
 */
package com.garlazo.payments.ppob.reminders.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.garlazo.activities.BaseViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.payments.ReminderUseCase
import com.garlazo.payments.data.model.FinproOrderResponse
import com.garlazo.payments.data.model.ppob.CheckBillResponse
import com.garlazo.payments.data.model.ppob.MarkRemindedRequest
import com.garlazo.payments.data.model.ppob.ReminderFilterResponse
import com.garlazo.payments.data.model.ppob.RemindersItem
import com.garlazo.payments.ppob.base.model.PagingStatus
import com.garlazo.payments.ppob.reminders.service.ReminderPagingSource
import com.garlazo.utils.Utility
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ReminderViewModel @Inject constructor(
    private val reminderUseCase: ReminderUseCase
): BaseViewModel() {
    /**
     * Search text passed to each paging source; it stays empty until changeQueryText sets it.
     */
    private var queryText = ""
    /**
     * Backs observeEvent. An observer that is not active while several events are set receives
     * only the last one.
     */
    private val eventStatus = MutableLiveData<Event>()
    /**
     * The bill of the last successful checkBill; the reminder sheet opened from it saves or pays
     * this bill's reminder.
     */
    private var checkedBill: CheckBillResponse? = null
    /**
     * Filter query map handed to each new paging source. init and updateFilter replace it rather
     * than merge into it.
     */
    private var hashMap: HashMap<String, List<String>> = HashMap()
    private val _productData: MutableLiveData<PagingData<RemindersItem>> = MutableLiveData()
    /**
     * Collector of the current Pager's flow. It is cancelled before a new one starts, so only one
     * pager feeds productData.
     */
    private var pagingJob: Job? = null
    /**
     * Written by ReminderPagingSource, which receives this instance, and exposed read-only as
     * pagingStatus.
     */
    private val _pagingStatus = MutableLiveData<PagingStatus>()
    val pagingStatus: LiveData<PagingStatus> = _pagingStatus

    val productData: LiveData<PagingData<RemindersItem>>
        get() = _productData

    /**
     * Switches to the main dispatcher because MutableLiveData.value may only be set there, and
     * most callers run inside Dispatchers.IO blocks.
     */
    private suspend fun setEventStatus(event: Event) {
        withContext(Dispatchers.Main) {
            eventStatus.value = event
        }
    }

    val observeEvent: LiveData<Event> = eventStatus

    /**
     * Fetches the bill for reminderID; source is only handed back in BillCheck. The fixed
     * connection-error text gives ShowInternetError, status 462 or 417 gives ShowBillPaidError,
     * and any other error gives ShowServerError with the server message. Any other result type
     * posts nothing further.
     */
    fun checkBill(reminderID: String, source: Int) = viewModelScope.launch {
        setEventStatus(Event.ShowLoader)
        withContext(Dispatchers.IO) {
            when (val result = reminderUseCase.checkBill(getBusinessId(), reminderID)) {
                is ApiSuccessResponse -> {
                    // Saved before the event is posted, so validateDiscountAmount, run from the
                    // sheet this event opens, finds this bill.
                    checkedBill = result.body
                    setEventStatus(Event.BillCheck(result.body, source))
                    trackFetchBillEvent(result.body as CheckBillResponse, "success")
                }
                is ApiErrorResponse -> {
                    if (result.errorMessage == "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu") {
                        setEventStatus(Event.ShowInternetError)
                    } else if (result.statusCode == 462 || result.statusCode == 417) {
                        setEventStatus(Event.ShowBillPaidError)
                    } else {
                        setEventStatus(Event.ShowServerError(result.errorMessage))
                    }
                    // With a null response, type stays empty and id stays null; the reason carries
                    // the error message.
                    trackFetchBillEvent(null, "STATUS_FAILED", result.errorMessage)
                }
                else -> {}
            }
        }
    }

    /**
     * Maps the product category to an analytics type and takes the matching bill-detail number as
     * the id. For example, PASCABAYAR gives type pulsa_postpaid with the phone number as id.
     * Unknown categories leave type empty and id null.
     */
    private fun trackFetchBillEvent(
        checkBillResponse: CheckBillResponse?,
        status: String,
        reason: String? = ""
    ) {
        var type = ""
        var id: String? = null
        when (checkBillResponse?.product?.category) {
            "PDAM" -> {
                type = "pdam"
                id = checkBillResponse.billDetail?.customerNumber
            }
            "PASCABAYAR" -> {
                type = "pulsa_postpaid"
                id = checkBillResponse.billDetail?.phoneNumber
            }
            "LISTRIK_POSTPAID" -> {
                type = "listrik_postpaid"
                id = checkBillResponse.billDetail?.meterNumber
            }
        }
        val bundle = AppAnalytics.PropBuilder()
        bundle.putValue("id", id)
        bundle.putValue("type", type)
        bundle.putValue("entry_point", "ppob_reminders")
        bundle.putValue("reason", reason)
        bundle.putValue("status", status)
        // Only PDAM bills add the product name as the domicile property.
        if (checkBillResponse?.product?.category == "PDAM") {
            bundle.putValue(
                "pdam_domicile",
                checkBillResponse.product.name
            )
        }
        AppAnalytics.logEventWithProps("ppob_bill_check_clicked", bundle, false, false)
    }

    /**
     * Logs the confirm event before the network call, so it is recorded even when checkout then
     * fails. Unlike markAsReminded, status 462 or 417 maps to ShowBillPaidError here, and
     * HideLoader follows every result.
     */
    fun checkout(reminderID: String, sellingPrice: Double, itemPrice: String?,isReminderSent: Boolean, category: String?) = viewModelScope.launch {
        trackPpobConfirmBill(itemPrice, sellingPrice, isReminderSent, category)

        setEventStatus(Event.ShowLoader)
        withContext(Dispatchers.IO) {
            val markRemindedRequest = MarkRemindedRequest(sellingPrice)
            when (val result = reminderUseCase.checkout(getBusinessId(), reminderID, markRemindedRequest)) {
                is ApiSuccessResponse -> {
                    setEventStatus(Event.Checkout((result.body)))
                }
                is ApiErrorResponse -> {
                    if (result.errorMessage == "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu") {
                        setEventStatus(Event.ShowInternetError)
                    } else if (result.statusCode == 462 || result.statusCode == 417) {
                        setEventStatus(Event.ShowBillPaidError)
                    } else {
                        setEventStatus(Event.ShowServerError(result.errorMessage))
                    }
                }
                else -> {}
            }
            setEventStatus(Event.HideLoader)
        }
    }

    /**
     * Uses the same category-to-type mapping as trackFetchBillEvent; itemPrice is sent unchanged
     * as total_bill.
     */
    private fun trackPpobConfirmBill(
        itemPrice: String?,
        sellingPrice: Double,
        isReminderSent: Boolean,
        category: String?
    ) {
        var type = ""
        when(category) {
            "PDAM" -> {
                type = "pdam"
            }
            "PASCABAYAR" -> {
                type = "pulsa_postpaid"
            }
            "LISTRIK_POSTPAID" -> {
                type = "listrik_postpaid"
            }
        }

        val bundle = AppAnalytics.PropBuilder()
        bundle.putValue("type", type)
        bundle.putValue("selling_price", sellingPrice)
        bundle.putValue("total_bill", itemPrice)
        bundle.putValue("reminder_sent", isReminderSent)
        bundle.putValue("entry_point", "ppob_reminders")
        AppAnalytics.logEventWithProps("ppob_confirm", bundle, false, false)
    }

    /**
     * Sends the same request body as checkout. Only the connection-error text is singled out, and
     * every other error becomes ShowServerError.
     */
    fun markAsReminded(reminderID: String, sellingPrice: Double) = viewModelScope.launch {
        setEventStatus(Event.ShowLoader)
        withContext(Dispatchers.IO) {
            val markRemindedRequest = MarkRemindedRequest(sellingPrice)
            when (val result = reminderUseCase.markAsReminded(getBusinessId(), reminderID, markRemindedRequest)) {
                is ApiSuccessResponse -> {
                    setEventStatus(Event.MarkedAsReminded(result.body))
                }
                is ApiErrorResponse -> {
                    if (result.errorMessage == "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu") {
                        setEventStatus(Event.ShowInternetError)
                    } else {
                        setEventStatus(Event.ShowServerError(result.errorMessage))
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Checks the selling price typed on the reminder sheet: not below the discounted amount the bill
     * costs, and not above the item price when the bill names one. A check while typing
     * (keepBottomSheetOnError) changes nothing. From a button, an invalid price closes the sheet
     * with its message; a valid one marks the checked bill as reminded (createReminderOnly) or
     * checks it out.
     */
    fun validateDiscountAmount(
        sellingPrice: Double,
        itemPrice: Double,
        discountedAmount: Double,
        minimumMessage: String,
        maximumMessage: String,
        createReminderOnly: Boolean?,
        keepBottomSheetOnError: Boolean?
    ) {
        if (keepBottomSheetOnError == true) return
        // Example: with discountedAmount 50000 and itemPrice 60000, a price of 45000 fails the
        // minimum, 65000 fails the maximum and 55000 passes. An itemPrice of 0 skips the maximum
        // check.
        val error = when {
            sellingPrice < discountedAmount -> "$minimumMessage ${Utility.formatCurrencyOrZero(discountedAmount)}"
            itemPrice > 0.0 && sellingPrice > itemPrice -> "$maximumMessage ${Utility.formatCurrencyOrZero(itemPrice)}"
            else -> null
        }
        if (error != null) {
            // Launched because setEventStatus suspends, so the caller returns before the event is
            // set.
            viewModelScope.launch { setEventStatus(Event.ShowServerError(error)) }
            return
        }
        // Without a checked bill or its reminder id, nothing happens and no event is posted.
        val bill = checkedBill ?: return
        val reminderId = bill.reminderId ?: return
        if (createReminderOnly == true) {
            markAsReminded(reminderId, sellingPrice)
        } else {
            // discountedAmount becomes the total_bill string for the confirm event, and the
            // reminder is reported as sent.
            checkout(reminderId, sellingPrice, discountedAmount.toString(), true, bill.product?.category)
        }
    }

    /**
     * Only a successful result posts ShowFilter; any other result posts nothing.
     */
    fun getFilter() = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            when (val result = reminderUseCase.getFilters("BILLS_LIST")) {
                is ApiSuccessResponse -> {
                    setEventStatus(Event.ShowFilter(result.body))
                }
                else -> {}
            }
        }
    }

    /**
     * Sets the value directly, so it must be called on the main thread. Example: a selling price
     * of 52000 with an amount of 50000 gives a profit of 2000, and a selling price of 0 reports
     * hasSellingPrice as false.
     */
    fun onSellingPriceChanged(sellingPrice: Double, amount: Double, adminFee: Double) {
        eventStatus.value = Event.ProfitChange(sellingPrice - amount, adminFee, sellingPrice != 0.0)
    }

    fun isPdam(category: String) = category == "PDAM"
    fun isPulsaPostpaid(category: String) = category == "PASCABAYAR"
    fun isListrik(category: String) = category == "LISTRIK"

    /**
     * Only stores the map. The next providePagingSource call, made directly or through a query or
     * filter change, is what uses it.
     */
    fun init(queryMap: HashMap<String, List<String>>) {
        hashMap = queryMap
    }

    fun changeQueryText(newQuery: String) {
        queryText = newQuery
        invalidateDataSource()
    }

    /**
     * Builds a new Pager rather than invalidating the current source, so the latest query and
     * filters are read.
     */
    fun invalidateDataSource() {
       providePagingSource()
    }

    fun updateFilter(filterMap: HashMap<String, List<String>>) {
        hashMap = filterMap
        invalidateDataSource()
    }

    /**
     * Pages hold 10 items, and the first load is also 10. A new page is requested 2 items from the
     * end, and at most 60 items are kept before old pages are dropped. The factory reads hashMap
     * and queryText each time it creates a source.
     */
    fun providePagingSource() {
        val pager = Pager(
            PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
                maxSize = 60,
                initialLoadSize = 10,
                prefetchDistance = 2
            ), pagingSourceFactory = {
                ReminderPagingSource(reminderUseCase, _pagingStatus, hashMap, queryText)
            }
        )
        // cachedIn keeps loaded pages in this collector's scope so a new observer does not reload
        // them. collectLatest drops any older emission still being handled.
        pagingJob?.cancel()
        // Runs in viewModelScope on the main dispatcher, which lets _productData.value be set
        // directly.
        pagingJob = viewModelScope.launch {
            pager.flow
                .cachedIn(this)
                .collectLatest { pagingData ->
                    _productData.value = pagingData
                }
        }
    }

    /**
     * Every outcome the screen reacts to: data classes carry payloads, and objects are plain
     * signals.
     */
    sealed class Event {
        data class BillCheck(val billResponse: CheckBillResponse, val source: Int) : Event()
        data class ShowFilter(val filterList: ReminderFilterResponse) : Event()
        data class ShowServerError(val message: String?) : Event()
        data class MarkedAsReminded(val reminderResponse: RemindersItem): Event()
        data class Checkout(val finproOrderResponse: FinproOrderResponse): Event()
        /**
         * amount is the profit, the selling price minus the bill amount, not the bill amount
         * itself.
         */
        data class ProfitChange(
            val amount: Double,
            val adminFee: Double,
            val hasSellingPrice: Boolean
        ) : Event()
        object ShowInternetError : Event()
        object ShowBillPaidError : Event()
        object ShowLoader : Event()
        object HideLoader : Event()
    }
}
