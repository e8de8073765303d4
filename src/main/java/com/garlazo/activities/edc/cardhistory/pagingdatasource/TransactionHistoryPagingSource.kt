/*
 * Loads history items page by page for Paging, keyed by integer page numbers. Each load picks one
 * of two use cases by isOrderHistory, passes the same paging and filter values, and wraps the
 * returned list in a page whose neighbour keys are one below and one above its own.
 */
package com.garlazo.activities.edc.cardhistory.pagingdatasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.garlazo.activities.edc.cardhistory.model.HistoryItem
import com.garlazo.activities.edc.cardhistory.usecase.CardTransactionHistoryUseCase
import com.garlazo.activities.edc.orderhistory.usecase.EdcOrderHistoryUseCase

class TransactionHistoryPagingSource(
    val useCase: CardTransactionHistoryUseCase,
    val edcOrderHistoryUseCase: EdcOrderHistoryUseCase,
    val accountId: String,
    val pageNumber: Int = 0, val pageSize: Int,
    val order: String?, val startDate: String?,
    val endDate: String?,
    val type: String?,
    val isOrderHistory: Boolean = false
) : PagingSource<Int, HistoryItem>() {

    /**
     * Recovers the key of the page nearest the anchor: its prevKey plus one, or failing that its
     * nextKey minus one; e.g. prevKey 2 gives 3.
     */
    override fun getRefreshKey(state: PagingState<Int, HistoryItem>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, HistoryItem> {
        return try {
            // The first load has no key, so it starts from pageNumber.
            val pageToLoad = params.key ?: pageNumber
            // The order-history use case takes no accountId.
            val response: ArrayList<HistoryItem> = if (isOrderHistory) {
                    edcOrderHistoryUseCase.getTransactionHistory(
                        pageToLoad,
                        pageSize,
                        order,
                        startDate,
                        endDate,
                        type
                    )
                } else {
                    useCase.getTransactionHistory(
                        accountId,
                        pageToLoad,
                        pageSize,
                        order,
                        startDate,
                        endDate,
                        type
                    )
                }
            // Page 0 has no previous page, and only an empty result ends forward loading, so one
            // more request follows the last filled page; e.g. page 3 with items gives keys 2 and
            // 4.
            LoadResult.Page(
                data = response,
                prevKey = if (pageToLoad == 0) null else pageToLoad - 1,
                nextKey = if (response.isEmpty()) null else pageToLoad + 1
            )
        } catch (e: Exception) {
            // Only the message is kept; the original exception type and cause are dropped.
            LoadResult.Error(Exception(e.message))
        }
    }
}
