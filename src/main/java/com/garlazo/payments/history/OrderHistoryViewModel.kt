/*
 * Drives a paged, filterable order-history screen with five tabs, and each tab keeps its own
 * filter state in filtersState. The init, apply*, clearFilters and tab or search methods first
 * read the isChecked flags on the filter options from config for the active tab. They copy the
 * selection into filtersState and then call fetchOrders. fetchOrders builds a Pager over
 * OrdersPagingSource from the resulting query and posts each PagingData to ordersPagedData.
 * One-shot commands reach the screen through the event LiveData: clear search, open a filter
 * sheet, or report a linked-order fetch. init should run first, because the first fetch builds the
 * pager directly and later fetches go through invalidatePagingSource.
 */
package com.garlazo.payments.history

import com.garlazo.session.User.getBusinessId
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.garlazo.analytics.AppAnalytics
import com.garlazo.constants.PaymentConst
import com.garlazo.constants.PaymentConst.DATE_PRESET
import com.garlazo.constants.PaymentConst.HISTORY_TABS
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.payments.BankingUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.domain.payments.OrdersUseCase
import com.garlazo.payments.data.model.DateFilters
import com.garlazo.payments.data.model.ExpiringCashbackInfo
import com.garlazo.payments.data.model.FilterValues
import com.garlazo.payments.data.model.LinkedOrdersData
import com.garlazo.payments.data.model.OrderHistoryData
import com.garlazo.payments.data.model.PaymentFilterDtoX
import com.garlazo.payments.data.model.PaymentHistory
import com.garlazo.payments.data.model.getDefaultFilters
import com.garlazo.payments.ppob.base.model.PagingStatus
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.payments.viewmodels.BaseViewModel
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.formatDateWithPattern
import com.garlazo.utils.formatMillis
import com.garlazo.utils.parseTimeMillis
import com.garlazo.utils.intOrDefault
import com.garlazo.utils.orZero

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

/**
 * Injected by Hilt. It holds per-tab filters, the current paging query, and linked orders fetched
 * per parent order.
 */
@HiltViewModel
class OrderHistoryViewModel @Inject constructor(
    private val finproUseCase: FinproUseCase,
    private val ordersUseCase: OrdersUseCase,
    private val bankingUseCase: BankingUseCase
) :BaseViewModel(){
    // Filters related
    val filtersState: HashMap<HISTORY_TABS, PaymentFilterDtoX> = hashMapOf(
        Pair(HISTORY_TABS.ALL, getDefaultFilters(HISTORY_TABS.ALL)),
        Pair(HISTORY_TABS.PPOB, getDefaultFilters(HISTORY_TABS.PPOB)),
        Pair(HISTORY_TABS.PEMBAYARAN, getDefaultFilters(HISTORY_TABS.PEMBAYARAN)),
        Pair(HISTORY_TABS.SALDO, getDefaultFilters(HISTORY_TABS.SALDO)),
        Pair(HISTORY_TABS.SALDOBONUS, getDefaultFilters(HISTORY_TABS.SALDOBONUS))
    )
    /**
     * Wraps the same map instance as filtersState. Writing that map back into it with setValue
     * still notifies observers, which is how apply* methods publish in-place edits.
     */
    private val _filtersStateLive = MutableLiveData<HashMap<HISTORY_TABS, PaymentFilterDtoX>>(
        filtersState)
    val filtersStateLive: LiveData<HashMap<HISTORY_TABS, PaymentFilterDtoX>> = _filtersStateLive

    /**
     * Commands posted on a single LiveData. A newer value replaces one the screen has not yet
     * observed.
     */
    sealed class Event {
        /**
         * Says that the linked orders for the row at adapterPos are now in linkedOrdersMap.
         */
        class LinkedItemsFetched : Event() {
            var adapterPos: Int = 0
            override fun toString(): String {
                return "LinkedItemsFetched(adapterPos=$adapterPos)"
            }

            /**
             * Two events for the same row are equal, so equality does not depend on identity.
             */
            override fun equals(other: Any?): Boolean {
                return this === other || (other is LinkedItemsFetched &&
                        adapterPos == other.adapterPos)
            }

            /**
             * Consistent with equals, since adapterPos is the only compared field.
             */
            override fun hashCode(): Int {
                return adapterPos
            }
        }

        /**
         * A failed linked-order fetch for the row at adapterPos, carrying the server's message.
         */
        class ApiError : Event() {
            var errorMessage: String? = null
            var adapterPos: Int = 0

            override fun equals(other: Any?): Boolean {
                return if (this === other) {
                    true
                } else if (other !is ApiError) {
                    false
                } else
                    errorMessage == other.errorMessage && adapterPos == other.adapterPos
            }

            /**
             * Combines with the usual multiplier of 31, e.g. a null message and adapterPos 3 give
             * 0 * 31 + 3 = 3.
             */
            override fun hashCode(): Int {
                var result = errorMessage?.hashCode() ?: 0
                result = 31 * result + adapterPos
                return result
            }

            override fun toString(): String {
                return "ApiError(errorMessage=$errorMessage, adapterPos=$adapterPos)"
            }
        }

        /**
         * Has no fields, so the code reuses one shared instance for every clear-search request.
         */
        class ClearSearch : Event() {
            companion object {
                val instance = ClearSearch()
            }
        }

        // Each asks the screen to open a filter sheet, with the tab's current selection.
        class OpenDateFilter(val data: DateFilters) : Event()
        class OpenSortFilter(val data: String) : Event()
        class OpenTypeFilter(val data: ArrayList<String>) : Event()
        class OpenStatusFilter(val data: ArrayList<String>) : Event()
        class OpenHistoryDetail(val data: PaymentHistory) : Event()
    }

    /**
     * Both loading flags default to true, and each subclass settles only the flag it concerns.
     */
    open class ViewState(
        val loading: Boolean = true,
        val errorMessage: String? = null,
        val cashbackLoading: Boolean = true,
        val cashbackError: String? = null
    ) {
        class ApiError(val message: String?) : ViewState(loading = false, errorMessage = message)
        class ExpiringCashbackData(val data: ExpiringCashbackInfo) : ViewState(cashbackLoading = false)
        class FilterCount(val count: Int) : ViewState(loading = false)
    }

    private val _event: MutableLiveData<Event> = MutableLiveData()
    val event: LiveData<Event> get() = _event
    /**
     * Selects which tab's filters and config options every apply*, show* and init step reads and
     * writes.
     */
    var activeTab = HISTORY_TABS.ALL
    // order dates per tab
    private val orderDatesMap: HashMap<HISTORY_TABS, MutableList<String>> = HashMap()
    /**
     * Keyed by parent order id. It is written only on the main thread by fetchLinkedOrders.
     */
    val linkedOrdersMap: HashMap<String, LinkedOrdersData> = HashMap()

    /**
     * customerId and billerCode are set only by init, and bukuOrigin only by
     * updateEdcFilterSelected. They reach the server only when providePagingSource rebuilds
     * queryParams.
     */
    private var customerId: String? = null
    private var billerCode: String? = null
    private var bukuOrigin: String? = null
    private val _expiringCashbacks: MutableLiveData<ExpiringCashbackInfo> = MutableLiveData()
    val expiringCashbacks: LiveData<ExpiringCashbackInfo> get() = _expiringCashbacks

    /**
     * Handed to every paging source, which reports its loading state through it.
     */
    private val _pagingStatus = MutableLiveData<PagingStatus>()
    val pagingStatus: LiveData<PagingStatus> get() = _pagingStatus

    val viewState: MutableLiveData<ViewState> = MutableLiveData(ViewState())
    private var ordersPagingSource: OrdersPagingSource? = null
    private var pagingJob: Job? = null

    /**
     * Read once at construction. The isChecked flags on its filter options hold the user's current
     * selection.
     */
    val config = RemoteConfigUtils.getPaymentConfigs()
    private var bookId = ""

    /**
     * Flattens every PPOB category's filter keys into one list, e.g. categories with keys [A, B]
     * and [C] give [A, B, C]. init uses it to expand "DIGITAL_PRODUK".
     */
    private val typeDigitalProductChildren = arrayListOf<String>().also { list ->
        list.addAll(config.historyFiltersNew?.ppob?.products?.flatMap { categoryFilterValue ->
            categoryFilterValue.filters.map { it.key } }
            ?: emptyList()
        )
    }

    /**
     * The timestamp is cut to its day and parsed back, so orders from the same day compare equal
     * and keep their input order.
     */
    companion object {
        /** Newest day first, by the order's timestamp. */
        fun sortByDescending(orders: List<PaymentHistory>): List<PaymentHistory> =
            orders.sortedByDescending { parseTimeMillis(formatDateWithPattern(it.timestamp, "dd MMM yyyy"), "dd MMM yyyy") }
    }

    /**
     * Starts as a placeholder. invalidatePagingSource, onTabSelected and updateSearchQuery edit it
     * in place, while providePagingSource replaces it entirely.
     */
    private var queryParams = OrdersPagingSource.QueryParams(
        accountId = getBusinessId(),
        searchQuery = null,
        customerId = null,
        startDate = null,
        endDate = null,
        type = null,
        status = null,
        sorting = null,
        limit = null,
        billerCode = null,
        bukuOrigin = null
    )

    /**
     * Stays null until the first pager emits, and fetchOrders treats that as "no pager built yet".
     */
    private val _ordersPagedData: MutableLiveData<PagingData<OrderHistoryData>> = MutableLiveData()
    val ordersPagedData: LiveData<PagingData<OrderHistoryData>> = _ordersPagedData

    /**
     * Returns a fresh list of the active tab's status keys, e.g. [PAID, FAILED] becomes [PAID,
     * FAILED, HOLD]. It returns an empty list when the tab has no state.
     */
    private fun getStatusFilters(): ArrayList<String> {
        val statusList = arrayListOf<String>()
        filtersState[activeTab]?.statusFilters?.let {
            statusList.addAll(it)
            // PAID also covers orders on hold
            if (it.contains("PAID")) {
                statusList.add("HOLD")
            }
        }
        return statusList
    }

    /**
     * Expands umbrella keys, e.g. [SALDO_ALL] becomes the entries of PaymentConst.saldoTypes
     * without SALDO_ALL. The same happens for CASHBACK_ALL with saldoRedemptionTypes.
     */
    private fun getTypeFilters(): ArrayList<String> {
        val typeList = arrayListOf<String>()

        filtersState[activeTab]?.typeFilters?.let { types ->
            typeList.addAll(types)

            if (types.contains("SALDO_ALL")) {
                typeList.addAll(PaymentConst.saldoTypes)
                typeList.remove("SALDO_ALL")
            }

            if (types.contains("CASHBACK_ALL")) {
                typeList.addAll(PaymentConst.saldoRedemptionTypes)
                typeList.remove("CASHBACK_ALL")
            }
        }
        // An empty selection is sent as the single key "DEFAULT". Otherwise one stray "DEFAULT"
        // entry is dropped, and remove drops only the first occurrence.
        if (typeList.isEmpty()) {
            typeList.add("DEFAULT")
        } else {
            typeList.remove("DEFAULT") //if already present in list
        }
        return typeList
    }

    /**
     * Recomputes type, status, sorting and yyyy-MM-dd dates for the tab, leaving a null date as
     * null. It then rebuilds the pager through providePagingSource.
     */
    private fun invalidatePagingSource(activeTab: HISTORY_TABS) {
        val typeFilters = getTypeFilters()
        val statusFilters = getStatusFilters()
        val sorting = filtersState[activeTab]?.sorting
        val startDate = filtersState[activeTab]?.dateFilters?.startDate
        val endDate = filtersState[activeTab]?.dateFilters?.endDate
        // The tab's recorded order dates are emptied so the new paging source starts without them.
        orderDatesMap[activeTab]?.clear()

        queryParams.apply {
            this.startDate = startDate?.let {
                DateTimeUtils.formatTimestamp(
                    it,
                    "yyyy-MM-dd"
                )
            }
            this.endDate = endDate?.let {
                DateTimeUtils.formatTimestamp(
                    it,
                    "yyyy-MM-dd"
                )
            }
            this.type = typeFilters
            this.status = statusFilters
            this.sorting = sorting
        }

        providePagingSource(activeTab)
    }

    /**
     * Logs the active tab's filters as they stand after the apply step. Lists are joined like
     * "[PAID, FAILED]", and a missing tab state logs null values.
     */
    private fun logFilterEvent(typeOfFilter: String) {
        val event = AppAnalytics.PropBuilder().apply {
            putValue("id", typeOfFilter)
            putValue("tab", activeTab.name)
            putValue(
                "status",
                filtersState[activeTab]?.statusFilters?.joinToString(
                    ", ",
                    "[",
                    "]"
                )
            )
            putValue("date", filtersState[activeTab]?.dateFilters?.presetValue)
            putValue(
                "start_date",
                formatMillis(filtersState[activeTab]?.dateFilters?.startDate)
            )
            putValue(
                "end_date",
                formatMillis(filtersState[activeTab]?.dateFilters?.endDate)
            )
            putValue(
                "product",
                filtersState[activeTab]?.typeFilters?.joinToString(
                    ", ",
                    "[",
                    "]"
                )
            )
        }
        AppAnalytics.logEventWithProps(
            "choose_payment_history_filter",
            event,
            true,
            true
        )
    }

    /**
     * Reads queryParams when called, so the pager factory picks up whichever query object is
     * current at that moment.
     */
    internal fun createPagingSource(activeTab: HISTORY_TABS) =
        OrdersPagingSource(ordersUseCase, _pagingStatus, activeTab, orderDatesMap, queryParams)

    /**
     * Builds a new query from the tab's filters plus customerId, billerCode and bukuOrigin. The
     * limit comes from intOrDefault with 10 and the configured per-page value.
     */
    private fun providePagingSource(activeTab: HISTORY_TABS) {
        val typeFilters = getTypeFilters()
        val statusFilters = getStatusFilters()
        val sorting = filtersState[activeTab]?.sorting
        val searchQuery = filtersState[activeTab]?.searchQuery
        val startDate = filtersState[activeTab]?.dateFilters?.startDate
        val endDate = filtersState[activeTab]?.dateFilters?.endDate

        queryParams = OrdersPagingSource.QueryParams(
            accountId = getBusinessId(),
            searchQuery = searchQuery,
            customerId = customerId,
            startDate = startDate?.let { DateTimeUtils.formatTimestamp(it, "yyyy-MM-dd") },
            endDate = endDate?.let { DateTimeUtils.formatTimestamp(it, "yyyy-MM-dd") },
            type = typeFilters,
            status = statusFilters,
            limit = intOrDefault(10, RemoteConfigUtils.getPaymentConfigs().paginationConfig?.limitPerPage),
            billerCode = billerCode,
            sorting = sorting,
            bukuOrigin = bukuOrigin
        )

        val pager = Pager(
            PagingConfig(
                pageSize = RemoteConfigUtils.getPaymentConfigs().paginationConfig?.limitPerPage.orZero(),
                prefetchDistance = 2
            ), pagingSourceFactory = {
                createPagingSource(activeTab)
            })

        // Cancelling the previous job stops the old pager and its cachedIn cache, so only one
        // pager feeds ordersPagedData. collectLatest drops work on an older PagingData when a
        // newer one arrives.
        pagingJob?.cancel()
        pagingJob = viewModelScope.launch {
            pager.flow
                .cachedIn(this)
                .collectLatest {
                    _ordersPagedData.value = it
                }
        }
    }

    /**
     * Checks the TODAY option only when no date option is checked. If the config has no TODAY
     * option, nothing is checked.
     */
    private fun setDefaultDateFilter() {
        val anyDateFilter = getApplicableFilters()?.date?.firstOrNull { it.isChecked }
        if(anyDateFilter == null) {
            getApplicableFilters()?.date?.let {
                it.firstOrNull {
                    it.presetValue == DATE_PRESET.TODAY
                }?.let {
                    it.isChecked = true
                }
            }
        }
    }

    /**
     * Copies the first checked date option into the tab's state, using the start and end returned
     * by PaymentUtils.getDateRange. Pass fetchResults false to batch several apply calls before a
     * single fetch.
     */
    fun applyDateFilters(fetchResults: Boolean = true) {
        setDefaultDateFilter()
        filtersState[activeTab]?.dateFilters?.let { dateFilterDtoX ->
            getApplicableFilters()?.date?.filter {
                it.isChecked
            }?.let {
                it.firstOrNull()?.let { dateFilter ->
                    val dateRange = PaymentUtils.getDateRange(dateFilter)
                    dateFilterDtoX.presetValue = dateFilter.presetValue
                    dateFilterDtoX.startDate = dateRange.first
                    dateFilterDtoX.endDate = dateRange.second
                }
            }
        }
        _filtersStateLive.value = filtersState
        if (fetchResults) {
            logFilterEvent("date")
            _event.value = Event.ClearSearch.instance
            fetchOrders(activeTab)
        }
    }

    /**
     * Single choice. When no sort option is checked, the tab keeps its previous sorting.
     */
    fun applySorting(fetchResults: Boolean = true) {
        // single selection
        getApplicableFilters()?.sort?.let { sort ->
            val selectedSort = sort.find { sortOption ->
                sortOption.isChecked
            }
            selectedSort?.let {
                filtersState[activeTab]?.sorting = selectedSort.key
            }
        }

        _filtersStateLive.value = filtersState
        if (fetchResults) {
            logFilterEvent("sort")
            _event.value = Event.ClearSearch.instance
            fetchOrders(activeTab)
        }
    }

    /**
     * Rebuilds the tab's status list in place from every checked option across all status groups.
     * When nothing is checked the list ends up empty.
     */
    fun applyStatusFilters(fetchResults: Boolean = true) {
        // multiple selection
        filtersState[activeTab]?.statusFilters?.let { statusFilterList ->
            statusFilterList.clear()
            getApplicableFilters()?.status?.flatMap {
                it.filters
            }?.forEach { filter ->
                val key = filter.key
                if (filter.isChecked) {
                    statusFilterList.add(key)
                }
            }
        }
        _filtersStateLive.value = filtersState
        if (fetchResults) {
            logFilterEvent("status")
            _event.value = Event.ClearSearch.instance
            fetchOrders(activeTab)
        }
    }

    /**
     * Rebuilds the tab's type list in place from checked product options. When it is empty, the
     * tab's umbrella key is used, e.g. SALDO gives [SALDO_ALL], while ALL stays empty and is later
     * sent as DEFAULT.
     */
    fun applyTypeFilters(fetchResults: Boolean = true) {
        // multiple selection
        filtersState[activeTab]?.typeFilters?.let { typeFilterList ->
            typeFilterList.clear()
            getApplicableFilters()?.products?.flatMap {
                it.filters
            }?.forEach { filter ->
                val key = filter.key
                if (filter.isChecked) {
                    typeFilterList.add(key)
                }
            }
            if (typeFilterList.isEmpty()) {
                when(activeTab) {
                    HISTORY_TABS.ALL -> {}
                    HISTORY_TABS.PPOB -> { typeFilterList.add("DIGITAL_PRODUK") }
                    HISTORY_TABS.PEMBAYARAN -> { typeFilterList.add("PEMBAYARAN")}
                    HISTORY_TABS.SALDO -> { typeFilterList.add("SALDO_ALL") }
                    HISTORY_TABS.SALDOBONUS -> { typeFilterList.add("CASHBACK_ALL") }
                }
            }
        }
        _filtersStateLive.value = filtersState
        if (fetchResults) {
            logFilterEvent("product")
            _event.value = Event.ClearSearch.instance
            fetchOrders(activeTab)
        }
    }

    /**
     * Unchecks every product, status and date option and re-checks TODAY. Sorting is not reset.
     */
    fun clearFilters() {
        // set all checks to false
        getApplicableFilters()?.products?.flatMap {
            it.filters
        }?.forEach {
            it.isChecked = false
        }
        getApplicableFilters()?.status?.flatMap {
            it.filters
        }?.forEach {
            it.isChecked = false
        }
        getApplicableFilters()?.date?.forEach {
            it.isChecked = false
        }
        getApplicableFilters()?.date?.firstOrNull {
            it.presetValue == DATE_PRESET.TODAY
        }?.let {
            it.isChecked = true
        }

        // Each apply runs without fetching, so the screen gets one ClearSearch and one fetch at
        // the end.
        applyTypeFilters(fetchResults = false)
        applyStatusFilters(fetchResults = false)
        applyDateFilters(fetchResults = false)
        _event.value = Event.ClearSearch.instance
        fetchOrders(activeTab)
    }

    /**
     * Runs the request on the IO dispatcher. Each returned order is flagged as linked and wrapped
     * as an ORDER row, and response kinds other than success or error are ignored.
     */
    fun fetchLinkedOrders(orderId: String, adapterPos: Int) = viewModelScope.launch(Dispatchers.IO) {
        when (val result = ordersUseCase.getLinkedOrders(orderId)) {
            is ApiSuccessResponse -> {
                val models = arrayListOf<OrderHistoryData>()
                // The map result is discarded, and only the side effects on each item and on
                // models matter.
                result.body.map {
                    it.isLinkedOrder = true
                    models.add(
                        OrderHistoryData(it, null, null, OrderHistoryAdapter.Companion.ViewType.ORDER)
                    )
                }
                // LiveData.setValue must run on the main thread, and linkedOrdersMap is a plain
                // HashMap, so both writes switch to Main.
                withContext(Dispatchers.Main) {
                    linkedOrdersMap[orderId] = LinkedOrdersData(true, false, models)
                    _event.value = Event.LinkedItemsFetched().apply { this.adapterPos = adapterPos }
                }
            }
            is ApiErrorResponse -> {
                withContext(Dispatchers.Main) {
                    _event.value = Event.ApiError().apply {
                        errorMessage = result.errorMessage
                        this.adapterPos = adapterPos
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Builds the pager directly while no PagingData has arrived yet. Later calls go through
     * invalidatePagingSource, which also clears the tab's recorded order dates.
     */
    fun fetchOrders(activeTab: HISTORY_TABS) = viewModelScope.launch {
        if (ordersPagedData.value == null) {
            providePagingSource(activeTab)
            return@launch
        }
        invalidatePagingSource(activeTab)
    }

    /**
     * If the tab has no state, this falls back to an empty list.
     */
    fun showStatusFilters() {
        _event.value = Event.OpenStatusFilter(filtersState[activeTab]?.statusFilters ?: arrayListOf())
    }

    /**
     * If the tab has no state, this falls back to a default DateFilters.
     */
    fun showDateFilters() {
        _event.value = Event.OpenDateFilter(filtersState[activeTab]?.dateFilters ?: DateFilters())
    }

    fun showTypeFilters() {
        _event.value = Event.OpenTypeFilter(filtersState[activeTab]?.typeFilters ?: arrayListOf())
    }

    /**
     * If the tab has no sorting, an empty string is sent.
     */
    fun showSortOptions() {
        _event.value = Event.OpenSortFilter(filtersState[activeTab]?.sorting.orEmpty())
    }

    /**
     * Returns null when historyFiltersNew is missing, and then every step that touches options
     * does nothing.
     */
    fun getApplicableFilters(): FilterValues? {
        return when (activeTab) {
            HISTORY_TABS.ALL -> config.historyFiltersNew?.all
            HISTORY_TABS.PPOB -> config.historyFiltersNew?.ppob
            HISTORY_TABS.PEMBAYARAN -> config.historyFiltersNew?.pembayaran
            HISTORY_TABS.SALDO -> config.historyFiltersNew?.saldo
            HISTORY_TABS.SALDOBONUS -> config.historyFiltersNew?.cashback
        }
    }

    /**
     * Preselects options from the arguments. Flags are only ever set, never cleared, so options
     * already checked stay checked, and the method ends with one fetch.
     */
    fun init(
        bookId: String,
        preselectedTab: HISTORY_TABS?,
        types: ArrayList<String>?,
        status: ArrayList<String>?,
        startDate: Long?,
        endDate: Long?,
        customerId: String? = null,
        billerCode: String? = null,
        datePreset: DATE_PRESET?
    ) {
        preselectedTab?.let {
            activeTab = it
        }
        this.bookId = bookId
        this.customerId = customerId
        this.billerCode = billerCode
        types?.let { typesList ->
            val typeFilters = getApplicableFilters()?.products?.flatMap {
                it.filters
            }
            // "DIGITAL_PRODUK" checks every PPOB child key, "PEMBAYARAN" checks keys in
            // PaymentConst.transactionTypes, and any other key must match exactly. The !isChecked
            // guards keep an earlier match from being undone by later types.
            typeFilters?.forEach { filter ->
                if(typesList.contains("DIGITAL_PRODUK") && !filter.isChecked) {
                    filter.isChecked = typeDigitalProductChildren.contains(filter.key)
                }
                if(typesList.contains("PEMBAYARAN") && !filter.isChecked) {
                    filter.isChecked = PaymentConst.transactionTypes.contains(filter.key)
                }
                typesList.forEach { type ->
                    if (!filter.isChecked) {
                        filter.isChecked = (filter.key == type)
                    }
                }
            }
        }

        status?.let { statusList ->
            val statusFilters = getApplicableFilters()?.status?.flatMap { it.filters }
            statusFilters?.forEach { filter ->
                statusList.forEach { type ->
                    if (!filter.isChecked) {
                        filter.isChecked = (filter.key == type)
                    }
                }
            }
        }

        datePreset?.let {
            val dateFilters = getApplicableFilters()?.date
            dateFilters?.firstOrNull {
                it.presetValue == datePreset
            }?.let {
                it.isChecked = true
            }
        }

        // A zero start or end counts as absent. If a preset is also checked, applyDateFilters uses
        // whichever checked option comes first in config order.
        if (startDate != null && endDate != null) {
            if (startDate != 0L && endDate != 0L) {
                val dateFilters = getApplicableFilters()?.date
                dateFilters?.firstOrNull {
                    it.presetValue == DATE_PRESET.CUSTOM_RANGE
                }?.let {
                    it.isChecked = true
                    it.startDate = startDate
                    it.endDate = endDate
                }
            }
        }

        // Sorting is not applied here, so the tab's initial sorting stays as it was.
        applyTypeFilters(fetchResults = false)
        applyStatusFilters(fetchResults = false)
        applyDateFilters(fetchResults = false)
        fetchOrders(activeTab)
    }

    /**
     * Restores the tab's search text and recomputes its date range, defaulting to TODAY, then
     * rebuilds the pager. It does not post ClearSearch.
     */
    fun onTabSelected(tab: HISTORY_TABS) {
        activeTab = tab
        queryParams.searchQuery = filtersState[activeTab]?.searchQuery
        applyDateFilters(false)
        invalidatePagingSource(tab)
    }

    /**
     * bukuOrigin is shared by every tab, so the EDC choice carries over when the tab changes.
     */
    fun updateEdcFilterSelected(isEdcFilterSelected: Boolean) {
        this.bukuOrigin = if (isEdcFilterSelected) "garlazo-edc" else null
        invalidatePagingSource(activeTab)
    }

    /**
     * The text is kept per tab so onTabSelected can restore it. With fetchResults false it is
     * stored without reloading.
     */
    fun updateSearchQuery(searchQuery: String, fetchResults: Boolean = true) {
        filtersState[activeTab]?.searchQuery = searchQuery
        queryParams.searchQuery = searchQuery
        if (fetchResults) invalidatePagingSource(activeTab)
    }
}
