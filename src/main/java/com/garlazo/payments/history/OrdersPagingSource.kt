/*
 * Loads pages of orders from OrdersUseCase for one history tab and turns them into list items,
 * inserting a date header before the first order of each new day. Each load reports its progress
 * through pagingStatusLiveData, times the request with a Firebase Performance trace, and returns a
 * Page or an Error to the Paging library. Dates that already have a header are kept in orderDates
 * under the active tab, so headers are not repeated across pages. QueryParams supplies the filters
 * sent with every request.
 */
package com.garlazo.payments.history

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.garlazo.constants.PaymentConst
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.payments.OrdersUseCase
import com.garlazo.payments.data.model.OrderHistoryData
import com.garlazo.payments.ppob.base.model.PagingStatus
import com.garlazo.utils.Utility
import com.garlazo.utils.formatDateWithPattern
import com.garlazo.utils.orZero
import com.google.firebase.perf.FirebasePerformance

class OrdersPagingSource(
    private val ordersUseCase: OrdersUseCase,
    private val pagingStatusLiveData: MutableLiveData<PagingStatus>,
    private val activeTab: PaymentConst.HISTORY_TABS,
    private val orderDates: HashMap<PaymentConst.HISTORY_TABS, MutableList<String>>,
    private val queryParams: QueryParams
) :
    PagingSource<Int, OrderHistoryData>() {

    /**
     * Every load passes these filters unchanged to getOrders. The var fields can be changed on the
     * same instance between loads.
     */
    data class QueryParams(
        val accountId: String,
        var searchQuery: String? = null,
        val customerId: String? = null,
        var startDate: String? = null,
        var endDate: String? = null,
        var type: List<String>? = null,
        var status: List<String>? = null,
        val limit: Int?,
        val billerCode: String? = null,
        var sorting: String? = null,
        val bukuOrigin: String? = null
    )

    /**
     * Returns the page that holds the anchor position. A prevKey of 2 gives 3; with no prevKey, a
     * nextKey of 1 gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, OrderHistoryData>): Int? {
        return state.anchorPosition?.let { anchorPage ->
            state.closestPageToPosition(anchorPage)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPage)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OrderHistoryData> {
        // Page keys are zero-based page indexes. The first load has no key and starts at 0.
        val currentPage = params.key ?: 0
        if (currentPage == 0) {
            pagingStatusLiveData.postValue(PagingStatus.Loading)
        } else {
            pagingStatusLiveData.postValue(PagingStatus.LoadingNextPage)
        }
        // Without a connection, no request is sent and no trace is started; the load fails at once
        // and NoInternet is posted.
        return if (Utility.isNetworkConnected()) {

            val trace =
                FirebasePerformance.getInstance().newTrace("TimeToLoadOrders")
            trace.putAttribute(
                "api_service",
                "transaction_service"
            )
            trace.putAttribute(
                "limit",
                queryParams.limit.toString()
            )
            // The trace starts before the request, and every response branch stops it after
            // setting an api_response attribute.
            trace.start()

            when (val data = ordersUseCase.getOrders(
                queryParams.accountId,
                queryParams.customerId,
                queryParams.startDate,
                queryParams.endDate,
                queryParams.type,
                queryParams.status,
                params.key ?: 0,
                queryParams.limit,
                queryParams.billerCode,
                queryParams.sorting,
                queryParams.searchQuery,
                queryParams.bukuOrigin
            )) {
                is ApiSuccessResponse -> {
                    // The orders are sorted with OrderHistoryViewModel.sortByDescending before
                    // headers are inserted, so header placement follows that sorted order.
                    val orders = OrderHistoryViewModel.sortByDescending(data.body)
                    // This list is shared with earlier loads of the same tab, so a date that
                    // already got a header on a previous page gets no second one here.
                    val dateList = orderDates.getOrPut(activeTab) { mutableListOf() }
                    var date: String
                    // This is true when there is no search text. While a search is active, no
                    // headers are added and dateList is left unchanged.
                    val searchActive = queryParams.searchQuery?.isEmpty() ?: true
                    val orderDataList = mutableListOf<OrderHistoryData>()
                    // Example: with an empty dateList and no search, orders dated 01 Jan, 01 Jan
                    // and 02 Jan give header, order, order, header, order, which is five items in
                    // all.
                    orders.map { order ->
                        date = formatDateWithPattern(order.timestamp, "dd MMM yyyy")
                        if (!dateList.contains(date) && searchActive) {
                            dateList.add(date)
                            orderDataList.add(
                                OrderHistoryData(
                                    orderData = null,
                                    viewType = OrderHistoryAdapter.Companion.ViewType.DATE_HEADER,
                                    timestamp = order.timestamp,
                                    formattedDate = date
                                )
                            )
                        }
                        orderDataList.add(
                            OrderHistoryData(
                                orderData = order,
                                formattedDate = null,
                                timestamp = null,
                                viewType = OrderHistoryAdapter.Companion.ViewType.ORDER
                            )
                        )
                    }
                    // total number of orders reported by the server
                    val totalCount = data.headers?.get("X-Total-Count")?.toInt()
                    // A missing header gives 0 here, while totalCount stays null for the nextKey
                    // check.
                    val totalNodes = totalCount.orZero()
                    // Loaded is posted even when the body is empty; in that case Empty or
                    // EmptyNextPage is posted right after it.
                    pagingStatusLiveData.postValue(
                        PagingStatus.Loaded(
                            totalNodes
                        )
                    )
                    if (data.body.isEmpty()) {
                        trace.putAttribute(
                            "api_response",
                            "empty"
                        )
                        trace.stop()
                        if (currentPage == 0) {
                            pagingStatusLiveData.postValue(PagingStatus.Empty)
                        } else {
                            pagingStatusLiveData.postValue(PagingStatus.EmptyNextPage)
                        }
                        // A null nextKey ends paging. prevKey points to the previous page unless
                        // this is page 0.
                        LoadResult.Page(
                            data = listOf(),
                            prevKey = if (currentPage == 0) null else currentPage - 1,
                            nextKey = null
                        )
                    } else {
                        trace.putAttribute(
                            "api_response",
                            "success"
                        )
                        trace.stop()
                        // Paging stops when this page is empty or when this one response holds at
                        // least X-Total-Count orders. With a total of 15 and 15 returned, no next
                        // key is given; with a total of 45 and 20 returned, page currentPage + 1
                        // is requested next.
                        LoadResult.Page(
                            data = orderDataList,
                            prevKey = if (currentPage == 0) null else currentPage - 1,
                            nextKey = if (orderDataList.isEmpty() || (totalCount != null && data.body.size >= totalCount)) null else currentPage + 1
                        )
                    }
                }
                is ApiEmptyResponse -> {
                    trace.putAttribute(
                        "api_response",
                        "empty"
                    )
                    trace.stop()
                    if (currentPage == 0) {
                        pagingStatusLiveData.postValue(PagingStatus.Empty)
                    } else {
                        pagingStatusLiveData.postValue(PagingStatus.EmptyNextPage)
                    }
                    // An empty response ends paging the same way an empty body does.
                    LoadResult.Page(
                        data = emptyList(),
                        prevKey = if (currentPage == 0) null else currentPage - 1,
                        nextKey = null
                    )
                }
                is ApiErrorResponse -> {
                    trace.putAttribute(
                        "api_response",
                        "FAILURE"
                    )
                    trace.stop()
                    // The same error message goes to the LiveData for display and into the
                    // Exception returned to the Paging library.
                    pagingStatusLiveData.postValue(PagingStatus.Error(data.errorMessage))
                    LoadResult.Error(Exception(data.errorMessage))
                }
            }
        } else {
            pagingStatusLiveData.postValue(PagingStatus.NoInternet)
            LoadResult.Error(Exception("No Internet Connection"))
        }
    }
}
