/*
 * Pages through the business's recent bank accounts for the Paging library, and posts a
 * PagingStatus for each stage of a load to a LiveData shared with its creator. Each load call
 * checks the network, requests one page from PaymentUseCase and maps the success, empty or error
 * response to a Paging result. getRefreshKey chooses where a reload restarts.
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

class PaymentRecentPagingSource(
    private val paymentUseCase: PaymentUseCase,
    val pagingStatusLiveData: MutableLiveData<PagingStatus>
) : PagingSource<Int, BankAccountDetail>() {
    /**
     * The anchor's closest page gives the refresh key as prevKey + 1, or nextKey - 1 when there is
     * no previous page. For example, a page with prevKey 4 yields 5, and page 0 with nextKey 1
     * yields 0.
     */
    override fun getRefreshKey(state: PagingState<Int, BankAccountDetail>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BankAccountDetail> {
        // A missing key means the initial load, which is page 0.
        val currentPage = params.key ?: 0
        // Page 0 reports Loading and any later page reports LoadingNextPage, so observers can tell
        // a first load from an append.
        val loadingState = if (currentPage == 0) {
            PagingStatus.Loading
        } else {
            PagingStatus.LoadingNextPage
        }
        // Because postValue hands off to the main thread, a status posted right after this one can
        // replace it before observers see it.
        pagingStatusLiveData.postValue(loadingState)
        if (!Utility.isNetworkConnected()) {
            pagingStatusLiveData.postValue(PagingStatus.NoInternet)
            // The offline check runs before the use case is called, so no request is attempted
            // without a network.
            return LoadResult.Error(Exception("No internet connection"))
        }
        val response = paymentUseCase.getRecentBankAccounts(getBusinessId(), currentPage, params.loadSize)

        return when (response) {
            is ApiSuccessResponse -> {
                // A null body or null accounts list is treated as an empty page.
                val favouriteBankAccounts = response?.body?.accounts ?: emptyList()
                val totalCount = favouriteBankAccounts.size
                if (favouriteBankAccounts.isNotEmpty()) {
                    pagingStatusLiveData.postValue(PagingStatus.Loaded(totalCount))
                    val responsePagination =
                        response?.body?.pagination?.totalCount
                    // nextKey is null only when pagination.totalCount equals the count of accounts
                    // just received. For example, 10 accounts against a total of 10 stop paging,
                    // while 10 against 30 ask for currentPage + 1.
                    LoadResult.Page(
                        data = favouriteBankAccounts,
                        prevKey = if (currentPage == 0) null else currentPage - 1,
                        nextKey = if (responsePagination == totalCount) null else currentPage + 1
                    )
                } else {
                    pagingStatusLiveData.postValue(
                        if (currentPage == 0) PagingStatus.Empty else PagingStatus.EmptyNextPage
                    )
                    // With no accounts, nextKey null tells Paging there is nothing more to append.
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
                // LoadResult.Error leaves the key unchanged, so a Paging retry calls load again
                // for the same page.
                pagingStatusLiveData.postValue(PagingStatus.Error(response.errorMessage))
                LoadResult.Error(Exception(response?.errorMessage))
            }
        }
    }
}
