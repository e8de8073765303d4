/*
 * Supplies order history pages to a paged list: each page is fetched through ordersUseCase using
 * the filters in queryParams, and progress is reported on pagingStatusLiveData. loadInitial
 * requests queryParams.page and returns 1 as the next key. Each loadAfter requests the key it is
 * given and returns key + 1 until the running loadedCount equals the server's X-Total-Count
 * header. Both loads sort the raw rows with OrderComparator, convert them with
 * OrderHistoryViewModel.toOrderData using the dates filtered for activeTab, and time the request
 * with a Firebase Performance trace. loadBefore does nothing, so the list only grows forward.
 */
package com.garlazo.payments.history

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.garlazo.constants.PaymentConst
import com.garlazo.payments.data.model.OrderHistoryData
import com.garlazo.utils.orZero
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.common.payments.sorting.OrderComparator
import app.common.payments.paging.model.status.PagingStatus
import app.common.network.result.ApiErrorResult
import app.common.network.result.ApiFailure
import app.common.network.result.ApiSuccess
import app.common.utils.ConnectivityUtils
import app.common.domain.usecase.OrdersUseCase

/**
 * loadedCount lives on the instance and accumulates across loadInitial and every loadAfter. The
 * decision to stop paging depends on that running sum.
 */
class OrdersPagedDataSource(
    private val ordersUseCase: OrdersUseCase,
    private val coroutineScope: CoroutineScope,
    private val pagingStatusLiveData: MutableLiveData<PagingStatus>,
    private val activeTab: PaymentConst.HISTORY_TABS,
    private val orderDates: HashMap<PaymentConst.HISTORY_TABS, ArrayList<String>>,
    private var queryParams: QueryParams
) : PageKeyedDataSource<Int, OrderHistoryData>() {

    /**
     * Keep a count of all previously loaded historys.
     */
    private var loadedCount = 0

    /**
     * Returns without calling the callback, so the paging library never receives a page before the
     * first one.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, OrderHistoryData>
    ) {
        // Loading earlier pages isn't supported.
    }

    /**
     * Load trigger after an item is visible.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, OrderHistoryData>) {
        // Set before the coroutine is launched, so observers see LoadingAfter during the 3000 ms
        // pause as well as during the fetch.
        pagingStatusLiveData.value = PagingStatus.LoadingAfter
        coroutineScope.launch {
            // wait before loading the next page
            delay(3000)
            // Checked after the pause. When offline, the coroutine returns without calling the
            // callback, so no next key is supplied and the status stays Offline.
            if (!ConnectivityUtils.isNetworkAvailable()) {
                pagingStatusLiveData.value = PagingStatus.Offline
                return@launch
            }
            val totalHistorysCount: Int?
            val perf = Firebase.performance
            // A null limit is recorded as the text "null", because Kotlin's toString on a null
            // Int? yields that string.
            val myTrace: Trace = perf.newTrace("TimeToLoadOrders").apply {
                putAttribute("api_service", "transaction_service")
                putAttribute("limit", queryParams.limit.toString())
                start()
            }
            // params.key is the next key that the previous callback returned, so pages are
            // requested as 1, 2, 3 and so on.
            when (val result = ordersUseCase.fetchOrders(
                accountId = queryParams.accountId,
                customerId = queryParams.customerId,
                from = queryParams.startDate,
                to = queryParams.endDate,
                type = queryParams.type,
                status = queryParams.status,
                page = params.key,
                limit = queryParams.limit,
                billerCode = queryParams.billerCode,
                sorting = queryParams.sorting,
                searchQuery = queryParams.searchQuery,
                origin = queryParams.bukuOrigin
            )) {
                is ApiSuccess -> {
                    val historyItems = OrderHistoryViewModel.toOrderData(
                        inputPayments = result.data.sortedWith(OrderComparator()),
                        datesList = OrderHistoryViewModel.filterDates(activeTab, orderDates),
                        completeData = queryParams.searchQuery.isNullOrEmpty()
                    )
                    // Counts raw API rows rather than converted items, so it stays comparable with
                    // the server total even if toOrderData regroups rows.
                    loadedCount += result.data.size.orZero()
                    // A missing header gives 0 through orZero. Example: with a total of 45 and
                    // pages of 20, 20 and 5, loadedCount reaches 45 on the third page and the next
                    // key becomes null.
                    totalHistorysCount =
                        result.headers?.get("X-Total-Count")?.toInt().orZero()
                    // If conversion yields no items, the callback is not called for this key.
                    if (historyItems.isNotEmpty()) {
                        // next page key is null once all items are loaded
                        callback.onResult(historyItems,
                            if (loadedCount != totalHistorysCount) params.key + 1 else null
                        )
                    }
                    myTrace.apply {
                        putAttribute("api_response", "success")
                        stop()
                    }
                    // Posted even when the callback was skipped, carrying the same header total.
                    pagingStatusLiveData.value = PagingStatus.Loaded(totalHistorysCount)
                }
                is ApiFailure -> {
                    // In loadAfter an ApiFailure is reported as Empty, whereas loadInitial reports
                    // it as Finished.
                    myTrace.apply {
                        putAttribute("api_response", "empty")
                        stop()
                    }
                    pagingStatusLiveData.value = PagingStatus.Empty
                }
                is ApiErrorResult -> {
                    myTrace.apply {
                        putAttribute("api_response", "FAILURE")
                        stop()
                    }
                    // The error from the result is passed through unchanged for observers to
                    // display.
                    pagingStatusLiveData.value = PagingStatus.Failed(result.error)
                }
            }
        }
    }

    /**
     * Load trigger at the start of the list.
     */
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, OrderHistoryData>
    ) {
        // The first page is fetched without the delay that loadAfter applies.
        pagingStatusLiveData.value = PagingStatus.Loading
        coroutineScope.launch {
            if (!ConnectivityUtils.isNetworkAvailable()) {
                pagingStatusLiveData.value = PagingStatus.Offline
                return@launch
            }
            val totalHistorysCount: Int?
            val perf = Firebase.performance
            val myTrace: Trace = perf.newTrace("TimeToLoadOrders").apply {
                putAttribute("api_service", "transaction_service")
                putAttribute("limit", queryParams.limit.toString())
                start()
            }
            when (val result = ordersUseCase.fetchOrders(
                accountId = queryParams.accountId,
                customerId = queryParams.customerId,
                from = queryParams.startDate,
                to = queryParams.endDate,
                type = queryParams.type,
                status = queryParams.status,
                page = queryParams.page,
                limit = queryParams.limit,
                billerCode = queryParams.billerCode,
                sorting = queryParams.sorting,
                searchQuery = queryParams.searchQuery,
                origin = queryParams.bukuOrigin
            )) {
                is ApiSuccess -> {
                    // Uses the same sort, date filter and completeData rule as loadAfter, so the
                    // first page and later pages are built the same way.
                    val historyItems = OrderHistoryViewModel.toOrderData(
                        inputPayments = result.data.sortedWith(OrderComparator()),
                        datesList = OrderHistoryViewModel.filterDates(activeTab, orderDates),
                        completeData = queryParams.searchQuery.isNullOrEmpty()
                    )
                    // This counts the raw rows from the API, as loadAfter does.
                    loadedCount += result.data.size.orZero()
                    // The header total is read only when there are items to deliver; otherwise no
                    // count is published.
                    if (historyItems.isNotEmpty()) {
                        totalHistorysCount =
                            result.headers?.get("X-Total-Count")?.toInt().orZero()
                        // update count before callback
                        pagingStatusLiveData.value = PagingStatus.Loaded(totalHistorysCount)
                        // Position 0 and a totalCount equal to the delivered item count leave no
                        // placeholders. The next key is fixed at 1, or null when this page already
                        // holds every row.
                        callback.onResult(historyItems, 0, historyItems.size, 0,
                                if (loadedCount != totalHistorysCount) 1 else null
                            )
                    } else {
                        // An empty conversion ends paging: the callback is not called, so no
                        // further loads are requested.
                        pagingStatusLiveData.value = PagingStatus.Finished
                    }
                    myTrace.apply {
                        putAttribute("api_response", "success")
                        stop()
                    }
                }
                is ApiFailure -> {
                    myTrace.apply {
                        putAttribute("api_response", "empty")
                        stop()
                    }
                    // Treated like an empty result, so the list shows Finished rather than an
                    // error.
                    pagingStatusLiveData.value = PagingStatus.Finished
                }
                is ApiErrorResult -> {
                    myTrace.apply {
                        putAttribute("api_response", "FAILURE")
                        stop()
                    }
                    // Only ApiErrorResult produces Failed here; both empty cases produce Finished.
                    pagingStatusLiveData.value = PagingStatus.Failed(result.error)
                }
            }
        }
    }

    /**
     * All fields except accountId are mutable and nullable. They are passed as-is to fetchOrders.
     * page is read only by loadInitial, and bukuOrigin is sent as origin.
     */
    data class QueryParams(
        var accountId: String,
        var searchQuery: String? = null,
        var customerId: String? = null,
        var startDate: String? = null,
        var endDate: String? = null,
        var type: List<String>? = null,
        var status: List<String>? = null,
        var page: Int? = null,
        var limit: Int? = null,
        var billerCode: String? = null,
        var sorting: String? = null,
        var bukuOrigin: String? = null
    )
}
