/*
 * Backs a screen that lists saved bank accounts either as favourites or as recents, paged from the
 * server, and runs favourite and account removal actions on them. init picks the tab, then
 * provideDataSource builds a Pager for that tab and publishes each PagingData to productData,
 * cancelling the previous collection first. Both paging sources share _pagingStatus to report load
 * state. Each action calls PaymentUseCase on the IO dispatcher, reports the outcome as a toast
 * event, and on success rebuilds the list.
 */
package com.garlazo.payments.core.viewmodel

import com.garlazo.session.User.getBusinessId
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.garlazo.R
import com.garlazo.activities.BaseViewModel
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.payments.core.service.PaymentFavouritePagingSource
import com.garlazo.payments.core.service.PaymentRecentPagingSource
import com.garlazo.payments.ppob.base.model.PagingStatus
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.orZero

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class PaymentRecentAndFavouriteViewModel @Inject constructor(val paymentUseCase: PaymentUseCase) :
    BaseViewModel() {

    /**
     * Read only by provideDataSource; it stays false until init is called, so the recents list is
     * the default.
     */
    private var isFavouriteTab: Boolean = false
    /**
     * Holds the collector of the current pager so a rebuild can cancel it; without the cancel, an
     * old and a new collector would both write productData.
     */
    private var dataSourceJob: Job? = null
    private val _pagingStatus = MutableLiveData<PagingStatus>()
    val pagingStatus: LiveData<PagingStatus> = _pagingStatus

    private val _productData = MutableLiveData<PagingData<BankAccountDetail>>()
    val productData: LiveData<PagingData<BankAccountDetail>>
        get() = _productData

    /**
     * LiveData.value may only be set on the main thread, and the action methods call this from
     * Dispatchers.IO, so the switch is required.
     */
    private suspend fun setEventStatus(event: Event) {
        withContext(Dispatchers.Main) {
            eventStatus.value = event
        }
    }

    /**
     * Besides feeding observeEvent, this holds the last event, which deleteAll reads back.
     */
    val eventStatus = MutableLiveData<Event>()
    val observeEvent: LiveData<Event> = eventStatus

    fun init(isFavourite: Boolean) {
        isFavouriteTab = isFavourite
    }

    /**
     * Builds a whole new Pager rather than invalidating the current paging source, so the list
     * reloads from its first page.
     */
    fun invalidateDataSource() {
        provideDataSource()
    }

    fun provideDataSource() {
        if (isFavouriteTab) {
            // prefetchDistance 2 asks for the next page once the user is within two items of the
            // end of what is loaded.
            val paymentFavouriteFlow = Pager(
                PagingConfig(
                    pageSize = RemoteConfigUtils.getConfig().favouritesPaginationLimit.orZero(),
                    prefetchDistance = 2
                )
            ) {
                // Pager calls this factory for each new paging source it needs, and every source
                // gets the same _pagingStatus.
                PaymentFavouritePagingSource(paymentUseCase, _pagingStatus)
            }
            dataSourceJob?.cancel()
            dataSourceJob = viewModelScope.launch {
                // cachedIn keeps loaded pages while this collector runs, so a new observer gets them
                // without a refetch. collectLatest drops a pending emission once a newer one
                // arrives.
                paymentFavouriteFlow.flow.cachedIn(this).collectLatest {
                    _productData.value = it
                }
            }
        } else {
            val paymentRecentsFlow = Pager(
                PagingConfig(
                    pageSize = RemoteConfigUtils.getConfig().recentsPaginationLimit.orZero(),
                    prefetchDistance = 2
                )
            ) {
                PaymentRecentPagingSource(paymentUseCase, _pagingStatus)
            }
            dataSourceJob?.cancel()
            dataSourceJob = viewModelScope.launch {
                // Same caching and latest-only collection as the favourites branch.
                paymentRecentsFlow.flow.cachedIn(this).collectLatest {
                    _productData.value = it
                }
            }
        }
    }

    /**
     * Returns the launched Job so a caller can wait for or cancel the request.
     */
    fun addFavourite(id: String): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            val apiResponse = paymentUseCase.addFavourite(getBusinessId(), id)
            // Any response that is neither success nor error falls to the empty branch and posts
            // no event.
            when(apiResponse) {
                is ApiSuccessResponse -> {
                    // The check is against true, so a null success flag counts as a failure and
                    // shows the server's message.
                    if (apiResponse.body.success != true) {
                        setEventStatus(Event.ShowToast(message = apiResponse.body.message))
                    } else {
                        setEventStatus(Event.ShowToast(stringId = R.string.text_successful_save_favourite))
                        // Called while on Dispatchers.IO, but the new collector is launched in
                        // viewModelScope, which runs on the main thread, so productData is still
                        // set there.
                        invalidateDataSource()
                    }
                }
                is ApiErrorResponse -> setEventStatus(Event.ShowToast(message = apiResponse.errorMessage))
                else -> {}
            }
        }
    }

    /**
     * Same flow as addFavourite, but calls removeFavourite and shows the delete-favourite text on
     * success.
     */
    fun deleteFavourite(id: String): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            val apiResponse = paymentUseCase.removeFavourite(getBusinessId(), id)
            when(apiResponse) {
                is ApiSuccessResponse -> {
                    if (apiResponse.body.success != true) {
                        setEventStatus(Event.ShowToast(message = apiResponse.body.message))
                    } else {
                        setEventStatus(Event.ShowToast(stringId = R.string.text_successful_delete_favourite))
                        invalidateDataSource()
                    }
                }
                is ApiErrorResponse -> setEventStatus(Event.ShowToast(message = apiResponse.errorMessage))
                else -> {}
            }
        }
    }

    /**
     * Removes the account itself rather than its favourite mark; on success the list of whichever
     * tab is active reloads.
     */
    fun deleteBankAccount(id: String): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            val apiResponse = paymentUseCase.removeBankAccount(getBusinessId(), id)
            when(apiResponse) {
                is ApiSuccessResponse -> {
                    if (apiResponse.body.success != true) {
                        setEventStatus(Event.ShowToast(message = apiResponse.body.message))
                    } else {
                        setEventStatus(Event.ShowToast(stringId = R.string.text_successful_delete_bank_account))
                        invalidateDataSource()
                    }
                }
                is ApiErrorResponse -> setEventStatus(Event.ShowToast(message = apiResponse.errorMessage))
                else -> {}
            }
        }
    }

    /**
     * One-shot requests to the screen, delivered through observeEvent.
     */
    sealed class Event {
        /**
         * Built with either a server message or a string resource; when only message is given,
         * stringId keeps its default of 0.
         */
        data class ShowToast(val message: String? = null, val stringId: Int = 0) : Event()

        /** Asks to confirm removing [detail]; with [removeAll] the saved account goes as a whole. */
        data class OpenBankRemovePage(val detail: BankAccountDetail, val removeAll: Boolean = false) : Event()
    }

    /**
     * A null accountDetail or id becomes an empty id, which is still sent to removeFavourite.
     */
    fun removeItemFromFavourite(detail: BankAccountDetail): Job =
        deleteFavourite(detail.accountDetail?.id.orEmpty())

    /** Deletes the saved account that the open remove page was asked for. */
    fun deleteAll() {
        (eventStatus.value as? Event.OpenBankRemovePage)?.let {
            // Does nothing unless the last event is an OpenBankRemovePage; a toast posted after
            // that event replaces it, and the call is then skipped.
            deleteBankAccount(it.detail.accountDetail?.id.orEmpty())
        }
    }
}
