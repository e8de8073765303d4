/*
 * Loads favourite bank accounts for the current business one page at a time for the Paging
 * library, and reports each load's progress through a PagingStatus LiveData. Paging calls load
 * with a page key. load checks connectivity, asks PaymentUseCase for that page and turns the
 * response into a LoadResult. getRefreshKey picks the page to reload after invalidation.
 */
package com.garlazo.payments.core.service

import com.garlazo.session.User.getBusinessId
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.payments.ppob.base.model.PagingStatus
import com.garlazo.utils.Utility

/**
 * pagingStatusLiveData is public, so the code that creates this source can observe the same status
 * values that load posts.
 */
class PaymentFavouritePagingSource (
    private val paymentUseCase: PaymentUseCase,
    val pagingStatusLiveData: MutableLiveData<PagingStatus>
    ) : PagingSource<Int, BankAccountDetail>() {
    /**
     * Derives the key of the page holding the anchor from a neighbour key. With prevKey 2 the
     * refresh key is 3. On page 0, where prevKey is null, nextKey 1 gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, BankAccountDetail>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BankAccountDetail> {
        // Keys are zero-based page numbers, and the first load has no key, so it starts at 0.
        val currentPage = params.key ?: 0
        val loadingState = if (currentPage == 0) {
            PagingStatus.Loading
        } else {
            PagingStatus.LoadingNextPage
        }
        // load is a suspend function and may run off the main thread, so values are posted. If
        // several are posted before the main thread runs, observers see only the last.
        pagingStatusLiveData.postValue(loadingState)
        // When offline, no request is sent and the load fails, so Paging can retry later with the
        // same key.
        if (!Utility.isNetworkConnected()) {
            pagingStatusLiveData.postValue(PagingStatus.NoInternet)
            return LoadResult.Error(Exception("No internet connection"))
        }
        val response = paymentUseCase.getFavouriteBankAccounts(getBusinessId(),currentPage, params.loadSize)

        return when (response) {
            is ApiSuccessResponse -> {
                val favouriteBankAccounts = response?.body?.accounts ?: emptyList()
                val totalCount = favouriteBankAccounts.size
                if (favouriteBankAccounts.isNotEmpty()) {
                    // Loaded carries the number of accounts in this page, not the server total.
                    pagingStatusLiveData.postValue(PagingStatus.Loaded(totalCount))
                    val responsePagination =
                        response?.body?.pagination?.totalCount
                    // Paging ends only when the server's pagination total equals this page's size.
                    // For example, 20 accounts with a total of 45 give nextKey currentPage + 1. A
                    // null total never matches, so paging continues.
                    LoadResult.Page(
                        data = favouriteBankAccounts,
                        prevKey = if (currentPage == 0) null else currentPage - 1,
                        nextKey = if (responsePagination == totalCount) null else currentPage + 1
                    )
                } else {
                    // An empty page ends the list because nextKey is null. Empty is reported only
                    // for page 0, and EmptyNextPage for later pages.
                    pagingStatusLiveData.postValue(
                        if (currentPage == 0) PagingStatus.Empty else PagingStatus.EmptyNextPage
                    )
                    LoadResult.Page(
                        data = emptyList(),
                        prevKey = if (currentPage == 0) null else currentPage - 1,
                        nextKey = null
                    )
                }
            }
            is ApiEmptyResponse -> {
                pagingStatusLiveData.postValue(
                    if (currentPage == 0) PagingStatus.Empty else PagingStatus.EmptyNextPage
                )
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = if (currentPage == 0) null else currentPage - 1,
                    nextKey = null
                )
            }
            is ApiErrorResponse -> {
                // The server message goes both to observers and into LoadResult.Error, which
                // Paging exposes as its load state.
                pagingStatusLiveData.postValue(PagingStatus.Error(response.errorMessage))
                LoadResult.Error(Exception(response?.errorMessage))
            }
        }
    }
}
