/*
 * Feeds the paging library with saved favourite profiles for one category, requested ten at a
 * time, and mirrors the list's state into a shared LiveData of PagingStatus. The first load posts
 * Loading, requires a network connection, and fetches page 0. Each later load fetches the page key
 * returned by the previous load. A running count of received profiles, shared by both load paths,
 * is checked against metadata.totalCount to decide whether a further key is issued or the list
 * ends.
 */
package com.garlazo.payments.data.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.garlazo.domain.finpro.FinproUseCase
import com.garlazo.network.result.ApiErrorResult
import com.garlazo.network.result.ApiFailure
import com.garlazo.network.result.ApiSuccess
import com.garlazo.payments.data.model.ppob.ProfilesItem
import com.garlazo.payments.paging.PagingStatus
import com.garlazo.session.BukuCustomerCore
import com.garlazo.utils.ConnectivityUtils
import com.garlazo.utils.orZero
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FavouriteDataSource(
    val finproUseCase: FinproUseCase,
    private val coroutineScope: CoroutineScope,
    private val pagingStatusLiveData: MutableLiveData<PagingStatus>,
    private val category: String

) : PageKeyedDataSource<Int, ProfilesItem>() {

    /**
     * Sum of profiles delivered so far by all loads of this instance; paging stops once it equals
     * metadata.totalCount.
     */
    private var totalItemCount = 0

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ProfilesItem>
    ) {
        // Loading is posted synchronously, ahead of the launched request.
        pagingStatusLiveData.postValue(PagingStatus.Loading)
        coroutineScope.launch {
            if (ConnectivityUtils.isNetworkAvailable()) {

                // Requests page 0 of the given category, 10 profiles per page.
                when (val getSearchBankAccountResponse = finproUseCase.api.getFavourites(
                    BukuCustomerCore.getInstance().businessId, category, 0, 10
                )) {
                    is ApiSuccess -> {
                        with(getSearchBankAccountResponse.data.profiles) profiles@{
                            // Counted before the null and empty check, so Loaded below reports the
                            // count that includes this page.
                            this@FavouriteDataSource.totalItemCount += this?.size.orZero()
                            if (this != null && this.isNotEmpty()) {
                                pagingStatusLiveData.postValue(PagingStatus.Loaded(totalItemCount))
                                with(getSearchBankAccountResponse.data.metadata) {
                                    // With totalCount 12, the first 10 profiles give a total of
                                    // 10, not 12, so key 1 is handed out; null metadata never
                                    // equals the count, so the key is also issued then.
                                    val nextPage =
                                        if (this?.totalCount == totalItemCount) null else 1
                                    // Passes the profiles at position 0, with the page size as the
                                    // total count and 0 as the previous key.
                                    callback.onResult(
                                        this@profiles, 0, this@profiles.size, 0, nextPage
                                    )
                                }
                            } else {
                                // No profiles means Finished is posted and the callback is not
                                // invoked.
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
                // Without a network connection no request is made and only Offline is posted.
                pagingStatusLiveData.postValue(PagingStatus.Offline)
            }
        }

    }

    /**
     * No backward paging is done, so the previous key 0 is never requested.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ProfilesItem>
    ) {
        // Not used
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ProfilesItem>
    ) {
        coroutineScope.launch {
            // Fetches the page named by params.key, which is the key produced by the preceding
            // load.
            when (val getSearchBankAccountResponse = finproUseCase.api.getFavourites(
                BukuCustomerCore.getInstance().businessId, category, params.key, 10
            )) {
                is ApiSuccess -> {
                    with(getSearchBankAccountResponse.data.profiles) {
                        this@FavouriteDataSource.totalItemCount += this?.size.orZero()
                        if (this != null && this.isNotEmpty()) {
                            val nextPage =
                                if (getSearchBankAccountResponse.data.metadata?.totalCount == this@FavouriteDataSource.totalItemCount) null else params.key + 1
                            callback.onResult(
                                this@with,
                                nextPage
                            )
                        }

                    }
                }
                is ApiFailure -> {
                    // ApiFailure is shown as the end of the list, whereas ApiErrorResult below
                    // reports Failed with the server's error.
                    pagingStatusLiveData.postValue(PagingStatus.Finished)
                }
                is ApiErrorResult -> {
                    pagingStatusLiveData.postValue(PagingStatus.Failed(getSearchBankAccountResponse.error))
                }
            }
        }
    }

}
