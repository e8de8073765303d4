/*
 * Runs a paged bank-account search for the current business, feeding results to the Paging library
 * and progress to a shared LiveData of PagingStatus. Paging calls load with a page key. The source
 * checks connectivity, asks PaymentUseCase for matching accounts on that page and maps the
 * response to a result or error. getRefreshKey picks the page a refresh resumes from.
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

class SearchBankAccountPagingSource (
    private val paymentUseCase: PaymentUseCase,
    val pagingStatusLiveData: MutableLiveData<PagingStatus>,
    val searchText:String?
) : PagingSource<Int, BankAccountDetail>() {
    /**
     * Returns the anchor page's prevKey + 1, or nextKey - 1 if prevKey is null. For example,
     * prevKey 0 gives 1, and a lone first page with nextKey 1 gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, BankAccountDetail>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BankAccountDetail> {
        // Page numbers start at 0, which is used when Paging passes no key.
        val currentPage = params.key ?: 0
        val loadingState = if (currentPage == 0) {
            PagingStatus.Loading
        } else {
            PagingStatus.LoadingNextPage
        }
        // Posting rather than setting lets load run on a background dispatcher, although values
        // posted close together may reach observers only as the last one.
        pagingStatusLiveData.postValue(loadingState)
        // Without a network the search is never sent, and Paging receives an error it can retry.
        if (!Utility.isNetworkConnected()) {
            pagingStatusLiveData.postValue(PagingStatus.NoInternet)
            return LoadResult.Error(Exception("No internet connection"))
        }
        // A null search text is sent as an empty search term.
        val response = paymentUseCase.getSearchBankAccounts(getBusinessId(), currentPage,
            params.loadSize, searchTerm = searchText?:"")

        return when (response) {
            is ApiSuccessResponse -> {
                val favouriteBankAccounts = response?.body?.accounts ?: emptyList()
                val totalCount = favouriteBankAccounts.size
                if (favouriteBankAccounts.isNotEmpty()) {
                    // Loaded reports only how many accounts this page returned.
                    pagingStatusLiveData.postValue(PagingStatus.Loaded(totalCount))
                    val responsePagination =
                        response?.body?.pagination?.totalCount
                    // Searching continues with currentPage + 1 unless pagination.totalCount equals
                    // this page's size. For example, 15 results with a total of 15 end the list,
                    // and 15 with a total of 40 fetch the next page.
                    LoadResult.Page(
                        data = favouriteBankAccounts,
                        prevKey = if (currentPage == 0) null else currentPage - 1,
                        nextKey = if (responsePagination == totalCount) null else currentPage + 1
                    )
                } else {
                    // No matching accounts give Empty on page 0 and EmptyNextPage afterwards, and
                    // nextKey is null in both cases.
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
                // Observers and the Paging load state both receive the server's error message.
                pagingStatusLiveData.postValue(PagingStatus.Error(response.errorMessage))
                LoadResult.Error(Exception(response?.errorMessage))
            }
        }
    }
}
