/*
 * Pages a business's favourite bank accounts into a Paging list, ten per page, and reports
 * progress through the shared PagingStatus LiveData. loadInitial fetches page 0 and loadAfter
 * fetches each later page by its integer key, both inside coroutines on the given scope. Results
 * go to the paging callback, while status changes go to the LiveData. Both methods add to
 * loadedCount, which decides when no next key is returned. Only forward paging is supported.
 */
package com.garlazo.payments.core.service

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.session.BusinessLookup
import com.garlazo.utils.orZero
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import shared.core.payments.list.paging.status.PagingStatus
import shared.core.network.result.ApiErrorResult
import shared.core.network.result.ApiFailure
import shared.core.network.result.ApiSuccess
import shared.core.utils.ConnectivityUtils

class PaymentFavouriteDataSource(
    val paymentUseCase: PaymentUseCase,
    val coroutineScope: CoroutineScope,
    val pagingStatusLiveData: MutableLiveData<PagingStatus>
) : PageKeyedDataSource<Int, BankAccountDetail>() {

    /**
     * Running total of accounts received by loadInitial and every loadAfter on this instance. It
     * is compared with the server's paging total to decide when paging stops.
     */
    private var loadedCount = 0
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, BankAccountDetail>) {
        coroutineScope.launch {
            when (val bankAccounts= paymentUseCase.paymentRepository.getFavouriteBankAccounts(BusinessLookup.getInstance().businessId, params.key, LIMIT)) {
                is ApiSuccess -> {
                    val bankAccountList = bankAccounts.data.bankAccounts
                    loadedCount += bankAccountList?.size.orZero()
                    if(!bankAccountList.isNullOrEmpty())
                        // The next key is null once loadedCount equals the reported total, which
                        // ends paging. For example, with a total of 23, pages 0, 1 and 2 bring the
                        // count to 10, 20 and 23, so page 2 returns null. A missing paging block
                        // never matches, so keys keep advancing. An empty page calls no callback.
                        callback.onResult(bankAccountList,if(bankAccounts.data.paging?.total == loadedCount) null else params.key.plus(1))
                }
                is ApiFailure -> pagingStatusLiveData.value = PagingStatus.Finished
                is ApiErrorResult -> pagingStatusLiveData.value = PagingStatus.Failed(bankAccounts.error)
            }
        }
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, BankAccountDetail>) {
        // Posted before the coroutine starts, so Loading shows as early as possible.
        pagingStatusLiveData.postValue(PagingStatus.Loading)
        coroutineScope.launch {
            if (!ConnectivityUtils.isConnected()) {
                // Going offline ends the initial load before any request is made, and the callback
                // is never called.
                pagingStatusLiveData.value = PagingStatus.Offline
                return@launch
            }
            when (val bankAccounts = paymentUseCase.paymentRepository.getFavouriteBankAccounts(BusinessLookup.getInstance().businessId, 0, LIMIT)) {
                is ApiSuccess -> {
                    val bankAccountList = bankAccounts.data.bankAccounts
                    loadedCount += bankAccountList?.size.orZero()
                    if (!bankAccountList.isNullOrEmpty()) {
                        pagingStatusLiveData.value = PagingStatus.Loaded(loadedCount)
                        callback.onResult(bankAccountList, 0, bankAccountList.size, 0, if(bankAccounts.data.paging?.total == loadedCount) null else 1)
                    } else
                        pagingStatusLiveData.value = PagingStatus.Finished
                }
                is ApiFailure -> pagingStatusLiveData.value = PagingStatus.Finished
                is ApiErrorResult -> pagingStatusLiveData.value = PagingStatus.Failed(bankAccounts.error)
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>,callback: LoadCallback<Int, BankAccountDetail>) {
        //no-op
    }

    companion object{
        const val LIMIT = 10
    }
}
