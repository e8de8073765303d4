/*
 * Loads favourite profiles for one category through the use case, a page at a time, keyed by
 * zero-based page index, and mirrors each load's state into a shared LiveData. Each load first
 * posts a loading status and stops with an error when offline. Otherwise it turns the API response
 * into a page or an error and posts the matching status.
 */
package com.garlazo.payments.data.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.payments.data.model.ppob.FavouriteResponse
import com.garlazo.payments.data.model.ppob.ProfilesItem
import com.garlazo.payments.ppob.base.model.PagingStatus
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.session.User

class FavouritePagingSource(
    private val finproUseCase: FinproUseCase,
    private val pagingStatusLiveData: MutableLiveData<PagingStatus>,
    private val category: String
) : PagingSource<Int, ProfilesItem>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProfilesItem> {
        // A null key means the initial load, which starts at page 0.
        val currentPage = params.key ?: 0
        val loadStatus = if (currentPage == 0) PagingStatus.Loading else PagingStatus.LoadingNextPage
        // postValue is used because load runs in a coroutine off the main thread, so observers may
        // see only the latest of quickly posted statuses.
        pagingStatusLiveData.postValue(loadStatus)
        if (!Utility.isNetworkConnected()) {
            pagingStatusLiveData.postValue(PagingStatus.NoInternet)
            return LoadResult.Error(Exception("No Internet Connection"))
        }

        // Resolves the current business id (checked non-null)
        return when (val response = finproUseCase.getFavourites(User.getBusinessId(), category, currentPage, params.loadSize)) {
            is ApiSuccessResponse -> {
                val body = response.body as FavouriteResponse
                val beneficiaryList = body.profiles
                // Missing metadata or total counts as 0, which makes isLastPage false, so no next
                // key follows.
                val totalCount = body.metadata?.totalCount.orZero()
                // True while pages up to this one have not reached the total. For example, page 1 with
                // load size 20 and total 50 gives 40 < 50, so the next key is 2.
                val isLastPage = (currentPage + 1) * params.loadSize < totalCount
                // An empty profile list ends paging here whatever the reported total is.
                return if (beneficiaryList.isNullOrEmpty()) {
                    val emptyStatus =
                        if (currentPage == 0) PagingStatus.Empty else PagingStatus.EmptyNextPage
                    pagingStatusLiveData.postValue(emptyStatus)
                    LoadResult.Page(
                        data = emptyList(),
                        prevKey = if (currentPage == 0) null else currentPage - 1,
                        nextKey = null
                    )
                } else {
                    // Loaded carries the overall total count, not the size of this page.
                    pagingStatusLiveData.postValue(PagingStatus.Loaded(totalCount))
                    LoadResult.Page(
                        data = beneficiaryList,
                        prevKey = if (currentPage == 0) null else currentPage - 1,
                        nextKey = if (isLastPage) currentPage + 1 else null
                    )
                }
            }

            is ApiEmptyResponse -> {
                val emptyStatus =
                    if (currentPage == 0) PagingStatus.Empty else PagingStatus.EmptyNextPage
                pagingStatusLiveData.postValue(emptyStatus)
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = if (currentPage == 0) null else currentPage - 1,
                    nextKey = null
                )
            }
            is ApiErrorResponse -> {
                // The error is both posted and returned, so status observers and the paging
                // adapter each see it.
                pagingStatusLiveData.postValue(PagingStatus.Error(response.errorMessage))
                return LoadResult.Error(Exception(response.errorMessage))
            }
        }
    }

    override fun getRefreshKey(state: PagingState<Int, ProfilesItem>): Int? {
        // With a closest page whose prevKey is 2, the refresh key is 3. For page 0 the prevKey is
        // null, so its nextKey 1 minus 1 gives 0. With no anchor the result is null, so refresh
        // starts at page 0.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

}
