/*
 * Pages through search results for bank account details, ten per request, for the paging library,
 * and reports the list's state through a shared LiveData of PagingStatus. loadInitial posts
 * Loading, checks connectivity, fetches page 0 and hands the first page to the library. The
 * library then calls loadAfter with the next key it was given, and loadAfter fetches that page.
 * Both loads add to one running item count, and comparing that count with the server's totalCount
 * decides whether another page key is handed out.
 */
package com.garlazo.payments.core.service

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.network.result.ApiErrorResult
import com.garlazo.network.result.ApiFailure
import com.garlazo.network.result.ApiSuccess
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.payments.paging.PagingStatus
import com.garlazo.session.BukuCustomerCore
import com.garlazo.utils.ConnectivityUtils
import com.garlazo.utils.orZero
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SearchBankAccountDataSource(
    val paymentUseCase: PaymentUseCase,
    private val coroutineScope: CoroutineScope,
    private val pagingStatusLiveData: MutableLiveData<PagingStatus>,
    private val category: String?
) : PageKeyedDataSource<Int, BankAccountDetail>() {


    /**
     * Running total of accounts received across loadInitial and every later loadAfter; it is
     * compared with meta.totalCount to stop paging.
     */
    private var totalItemCount = 0

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, BankAccountDetail>
    ) {
        // Posted before the coroutine starts, so observers see Loading even while the connectivity
        // check is still pending.
        pagingStatusLiveData.postValue(PagingStatus.Loading)
        coroutineScope.launch {
            if (ConnectivityUtils.isNetworkAvailable()) {

                // Page 0 with a page size of 10; a null category is sent as an empty string.
                when (val getSearchBankAccountResponse = paymentUseCase.api.getSearchBankAccounts(
                    BukuCustomerCore.getInstance().businessId,
                    0,
                    10,
                    category?:""
                )) {
                    is ApiSuccess -> {
                        with(getSearchBankAccountResponse.data.accounts) accounts@{
                            // Added before the emptiness check, so the Loaded count posted below
                            // includes this page.
                            this@SearchBankAccountDataSource.totalItemCount += this?.size.orZero()
                            if (this != null && this.isNotEmpty()) {
                                pagingStatusLiveData.postValue(PagingStatus.Loaded(totalItemCount))
                                with(getSearchBankAccountResponse.data.meta) {
                                    // With totalCount 25, the first page gives totalItemCount 10,
                                    // so nextPage is 1; a missing meta compares as unequal, so
                                    // paging also continues then.
                                    val nextPage =
                                        if (this?.totalCount == totalItemCount) null else 1
                                    // Position 0 and previousPageKey 0 are passed, with the total
                                    // count set to this page's size.
                                    callback.onResult(
                                        this@accounts, 0, this@accounts.size, 0, nextPage
                                    )
                                }
                            } else {
                                // An empty or null first page posts Finished and does not call the
                                // callback.
                                pagingStatusLiveData.postValue(PagingStatus.Finished)
                            }
                        }
                    }
                    is ApiFailure -> {
                        pagingStatusLiveData.postValue(PagingStatus.Finished)
                    }
                    is ApiErrorResult -> {
                        pagingStatusLiveData.postValue(PagingStatus.Failed(getSearchBankAccountResponse.error))
                    }
                }
            } else {
                // Connectivity is checked only here, so loadAfter makes its request without this
                // check.
                pagingStatusLiveData.postValue(PagingStatus.Offline)
            }
        }
    }

    /**
     * Loading backwards does nothing, so the previous key 0 passed above never leads to a request.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, BankAccountDetail>
    ) {
        // Not used
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, BankAccountDetail>
    ) {
        coroutineScope.launch {
            // params.key is the nextPage value returned by the previous load, and the request uses
            // the same size and category as loadInitial.
            when (val getSearchBankAccountResponse = paymentUseCase.api.getSearchBankAccounts(
                BukuCustomerCore.getInstance().businessId,
                params.key,
                10,
                category?:""
            )) {
                is ApiSuccess -> {
                    with(getSearchBankAccountResponse.data.accounts) {
                        this@SearchBankAccountDataSource.totalItemCount += this?.size.orZero()
                        if (this != null && this.isNotEmpty()) {
                            // Continuing the 25-item example, key 1 brings the total to 20 and
                            // returns key 2; key 2 adds 5 to reach 25, so null ends paging.
                            val nextPage =
                                if (getSearchBankAccountResponse.data.meta?.totalCount == this@SearchBankAccountDataSource.totalItemCount) null else params.key + 1
                            callback.onResult(
                                this@with,
                                nextPage
                            )
                        }

                    }
                }
                is ApiFailure -> {
                    // ApiFailure ends the list as Finished, while ApiErrorResult below carries the
                    // server error in Failed.
                    pagingStatusLiveData.postValue(PagingStatus.Finished)
                }
                is ApiErrorResult -> {
                    pagingStatusLiveData.postValue(PagingStatus.Failed(getSearchBankAccountResponse.error))
                }
            }
        }
    }
}
