/*
 * Pages a business's recent bank accounts into a Paging list. loadInitial posts Loading, checks
 * connectivity, requests page 0 of LIMIT items, and hands the first page with next key 1 to the
 * callback. loadAfter then walks keys 1, 2 and onward until the accumulated count reaches the
 * server total. Status changes reach the shared LiveData: Loaded with the running count, Finished
 * on an empty first page or an ApiFailure, Failed carrying the error, and Offline when there is no
 * network.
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

class PaymentRecentDataSource(
    val paymentUseCase: PaymentUseCase,
    val coroutineScope: CoroutineScope,
    val pagingStatusLiveData: MutableLiveData<PagingStatus>
) : PageKeyedDataSource<Int, BankAccountDetail>() {

    /**
     * Sum of accounts received so far by this instance, starting at 0. It is compared with
     * paging.total to decide whether a next key exists.
     */
    private var loadedCount = 0
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, BankAccountDetail>
    ) {
        coroutineScope.launch {
            when (val bankAccounts =
                paymentUseCase.paymentRepository.getRecentBankAccounts(
                    BusinessLookup.getInstance().businessId,
                    params.key,
                    LIMIT
                )) {
                is ApiSuccess -> {
                    val bankAccountList = bankAccounts.data.bankAccounts
                    loadedCount += bankAccountList?.size.orZero()
                    // A non-empty page is passed on with key + 1 unless the running count now
                    // equals the total. For example, if key 2 returns 3 items with a total of 23
                    // and 20 already loaded, the count becomes 23, so null ends paging. An empty
                    // page leaves the callback uncalled and sets no status.
                    if (!bankAccountList.isNullOrEmpty()) callback.onResult(
                        bankAccountList,
                        if (bankAccounts.data.paging?.total == loadedCount) null else params.key.plus(
                            1
                        )
                    )
                }
                is ApiFailure -> pagingStatusLiveData.postValue(PagingStatus.Finished)
                is ApiErrorResult -> pagingStatusLiveData.postValue(PagingStatus.Failed(bankAccounts.error))
            }
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, BankAccountDetail>
    ) {
        // Posted before the connectivity check, so Loading shows as early as possible.
        pagingStatusLiveData.postValue(PagingStatus.Loading)
        coroutineScope.launch {
            if (!ConnectivityUtils.isConnected()) {
                pagingStatusLiveData.value = PagingStatus.Offline
                return@launch
            }
            when (val bankAccounts = paymentUseCase.paymentRepository
                .getRecentBankAccounts(BusinessLookup.getInstance().businessId, 0, LIMIT)) {
                is ApiSuccess -> {
                    val bankAccountList = bankAccounts.data.bankAccounts
                    loadedCount += bankAccountList?.size.orZero()
                    if (!bankAccountList.isNullOrEmpty()) {
                        // Loaded is published before the callback and carries the count after this
                        // first page, for example 10 when a full page arrives.
                        pagingStatusLiveData.value = PagingStatus.Loaded(loadedCount)
                        callback.onResult(
                            bankAccountList,
                            0,
                            bankAccountList.size,
                            0,
                            if(bankAccounts.data.paging?.total == loadedCount) null else 1
                        )
                    } else
                        pagingStatusLiveData.value = PagingStatus.Finished
                }
                is ApiFailure -> pagingStatusLiveData.value = PagingStatus.Finished
                is ApiErrorResult -> pagingStatusLiveData.value = PagingStatus.Failed(bankAccounts.error)

            }
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, BankAccountDetail>
    ) {
        //no-op
    }

    companion object {
        const val LIMIT = 10
    }
}
