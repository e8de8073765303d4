/*
 * Loads reminders page by page through the reminder use case for a paging list, and posts each
 * stage (loading, no network, loaded, empty, error) to the shared LiveData. Page keys are page
 * indexes, but the server's start value comes from the offset field, so one instance serves its
 * loads in sequence. Each load writes prefix, count and start into the caller's query map before
 * the request.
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

class ReminderPaidPagingSource(
    private val reminderUseCase: ReminderUseCase,
    private val pagingStatusLiveData: MutableLiveData<PagingStatus>,
    private val queryHashMap: HashMap<String, List<String>>,
    private val prefix: String?
) :
    PagingSource<Int, RemindersItem>() {

    /**
     * Running count of items received by this instance, sent as the start parameter; it only
     * grows, by each page's size.
     */
    private var offset = 0
    /**
     * A refresh always starts again from the first page, because a new instance starts its
     * offset at zero.
     */
    override fun getRefreshKey(state: PagingState<Int, RemindersItem>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RemindersItem> {
        // The first load has no key, so it is page 0; the choice between Loading and
        // LoadingNextPage rests on this.
        val start = params.key ?: 0
        val loadingState = if (start == 0) {
            PagingStatus.Loading
        } else {
            PagingStatus.LoadingNextPage
        }
        pagingStatusLiveData.postValue(loadingState)
        // Without a network the load fails here, before the query map is touched or the use case
        // is called.
        if (!Utility.isNetworkConnected()) {
            val networkState = PagingStatus.NoInternet
            pagingStatusLiveData.postValue(networkState)
            return LoadResult.Error(Exception("No Internet Connection"))
        }
        // The map is written in place, so these entries stay in the caller's map, and a prefix set
        // earlier is left there when prefix is null.
        prefix?.let {
            queryHashMap["prefix"] = listOf(it)
        }
        // Ten items per request; offset then advances by the number actually returned.
        queryHashMap["count"] = listOf("10")
        queryHashMap["start"] = listOf(offset.toString())
        val businessId = SessionManager.getInstance().businessId
        return when (val result = reminderUseCase.getList(businessId, queryHashMap)) {
            is ApiSuccessResponse -> {
                var nextKey: Int? = null
                val body = result.body as ReminderResponse
                val resultList = body.reminders
                // A null reminder list adds zero, so offset is unchanged.
                offset += resultList?.size.orZero()
                // Check if resultList is not null and not empty
                val pageResult: LoadResult<Int, RemindersItem> = if (!resultList.isNullOrEmpty()) {
                    // Loaded carries the running total so far, not the size of this page.
                    pagingStatusLiveData.postValue(PagingStatus.Loaded(offset))
                    // Example: totalCount 25, first page of 10 gives offset 10, 10 <= 25, so
                    // nextKey becomes 1; a missing metadata counts as 0.
                    if (offset <= body.metadata?.totalCount.orZero()) {
                        nextKey = start + 1
                    }
                    LoadResult.Page(
                        data = resultList,
                        prevKey = if (start == 0) null else start - 1,
                        nextKey = nextKey
                    )
                } else {
                    // An empty result on page 0 means no reminders at all; on a later page it only
                    // means the list has ended.
                    val pagingState = if (start == 0) {
                        PagingStatus.Empty
                    } else {
                        PagingStatus.EmptyNextPage
                    }
                    pagingStatusLiveData.postValue(pagingState)
                    // nextKey null stops further appends.
                    LoadResult.Page(
                        data = emptyList(),
                        prevKey = if (start == 0) null else start - 1,
                        nextKey = null,
                    )
                }
                pageResult
            }

            is ApiErrorResponse -> {
                // The error message goes both to the UI status and to the paging library's
                // LoadResult.Error.
                pagingStatusLiveData.postValue(
                    PagingStatus.Error(
                        errorMessage = result.errorMessage
                    )
                )
                LoadResult.Error(Exception(result.errorMessage))
            }

            is ApiEmptyResponse -> {
                // An empty response is handled the same way as an empty reminder list.
                val pagingState = if (start == 0) {
                    PagingStatus.Empty
                } else {
                    PagingStatus.EmptyNextPage
                }
                pagingStatusLiveData.postValue(pagingState)
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = if (start == 0) null else start - 1,
                    nextKey = null,
                )
            }
        }
    }
}
