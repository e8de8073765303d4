/*
 * Loads reminder entries page by page for the paging library by calling reminderUseCase.getList
 * with the business id and an offset-based query. Page keys count up from 0, while the start
 * offset sent with the query comes from loadedCount, the running total of entries this instance
 * has received. Each load publishes a PagingStatus to pagingStatusLiveData, first a loading state
 * and then the outcome. Observers can use these to show progress, empty, error or no-connection
 * states. The queryHashMap passed in is written to on every load.
 */
package com.garlazo.payments.ppob.reminders.service

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.payments.ReminderUseCase
import com.garlazo.payments.data.model.ppob.ReminderResponse
import com.garlazo.payments.data.model.ppob.RemindersItem
import com.garlazo.payments.ppob.base.model.PagingStatus
import com.garlazo.session.SessionManager
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero

class ReminderPagingSource(
    private val reminderUseCase: ReminderUseCase,
    private val pagingStatusLiveData: MutableLiveData<PagingStatus>,
    private val queryHashMap: HashMap<String, List<String>>,
    private val prefix: String?,
) : PagingSource<Int, RemindersItem>() {

    /**
     * Grows by each successful response's list size and is never reset, so it serves as both the
     * next start offset and the count reported in PagingStatus.Loaded.
     */
    private var loadedCount = 0

    override fun getRefreshKey(state: PagingState<Int, RemindersItem>): Int? {
        // Offsets come from loadedCount, which starts at 0, so a refresh starts from the first page.
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RemindersItem> {
        // A null key means the initial load, which counts as page 0 for both the status and the
        // keys.
        val page = params.key ?: 0
        if (page == 0) {
            pagingStatusLiveData.value = PagingStatus.Loading
        } else {
            pagingStatusLiveData.value = PagingStatus.LoadingNextPage
        }
        // The connection check runs before the query is built, so no request is made and
        // loadedCount stays unchanged.
        if (!Utility.isNetworkConnected()) {
            pagingStatusLiveData.value = PagingStatus.NoInternet
            return LoadResult.Error(Exception("No Internet Connection"))
        }
        // prefix is written only when non-null; otherwise the map keeps whatever prefix entry it
        // already had.
        if (prefix != null) {
            queryHashMap["prefix"] = listOf(prefix)
        }
        queryHashMap["count"] = listOf("10")
        // Example: after two full pages loadedCount is 20, so this load asks for 10 entries
        // starting at 20.
        queryHashMap["start"] = listOf(loadedCount.toString())
        return when (val response =
            reminderUseCase.getList(SessionManager.getInstance().businessId, queryHashMap)) {
            is ApiEmptyResponse -> {
                if (page == 0) {
                    pagingStatusLiveData.value = PagingStatus.Empty
                } else {
                    pagingStatusLiveData.value = PagingStatus.EmptyNextPage
                }
                // An empty response returns no next key, which ends loading in that direction.
                LoadResult.Page(emptyList(), if (page == 0) null else page - 1, null)
            }
            is ApiErrorResponse -> {
                pagingStatusLiveData.value = PagingStatus.Error(response.errorMessage)
                LoadResult.Error(Exception(response.errorMessage))
            }
            is ApiSuccessResponse -> {
                val paymentList = (response.body as ReminderResponse).reminders
                // The count is added before the empty check; a null list adds 0 through orZero.
                loadedCount += paymentList?.size.orZero()
                if (paymentList.isNullOrEmpty()) {
                    if (page == 0) {
                        pagingStatusLiveData.value = PagingStatus.Empty
                    } else {
                        pagingStatusLiveData.value = PagingStatus.EmptyNextPage
                    }
                    LoadResult.Page(emptyList(), if (page == 0) null else page - 1, null)
                } else {
                    pagingStatusLiveData.value = PagingStatus.Loaded(loadedCount)
                    // Paging stops once loadedCount exceeds totalCount; otherwise the next key is
                    // page + 1. With totalCount 25, loads of 10, 10 and 5 bring loadedCount to 10,
                    // 20 and 25, none above 25, so a fourth load runs, gets an empty list and
                    // returns a null next key. A missing totalCount becomes 0, so the first
                    // non-empty page ends paging.
                    LoadResult.Page(paymentList,
                        if (page == 0) null else page - 1,
                        if (loadedCount > (response.body as ReminderResponse).metadata?.totalCount
                                .orZero()
                        ) null else page + 1)
                }
            }
        }
    }
}
