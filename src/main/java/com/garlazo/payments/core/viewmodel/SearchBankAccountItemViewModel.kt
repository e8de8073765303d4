/*
 * Drives a paged, searchable list of bank accounts, along with the favourite and delete actions on
 * it. Each call to providePagingSource builds a new Pager whose source gets the current query text
 * and the shared pagingStatus LiveData. It cancels the previous collecting job and pushes each
 * PagingData into productData. changeQueryText rebuilds only when the query differs from the last
 * one that caused a rebuild. The three actions call the use case on the IO dispatcher, post a
 * toast event on the main thread, and rebuild the list after any success response.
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
import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.payments.PaymentUseCase
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.payments.core.model.BankAccountResponse
import com.garlazo.payments.core.service.SearchBankAccountPagingSource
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
class SearchBankAccountItemViewModel @Inject constructor(
    val paymentUseCase: PaymentUseCase,
    val businessUseCase: BusinessUseCase
) : BaseViewModel() {

    /**
     * Read by the Pager's factory lambda whenever it creates a paging source, so later changes
     * reach only sources created afterwards.
     */
    private var queryText: String = ""
    /**
     * Last query that triggered a rebuild. It starts empty, so a first call with an empty string
     * does not reload, and calling with "ab" twice reloads only once.
     */
    private var oldQueryText: String = ""
    val pagingStatus = MutableLiveData<PagingStatus>()
    fun getPagingStatus(): LiveData<PagingStatus> = pagingStatus

    val productData = MutableLiveData<PagingData<BankAccountDetail>>()
    fun getProductData(): LiveData<PagingData<BankAccountDetail>> = productData
    /**
     * Held so the next rebuild can cancel the old collection; otherwise two flows would keep
     * writing productData.
     */
    private var pagingJob: Job? = null
    val observeEvent: LiveData<Event>
        get() = eventStatus

    private val eventStatus = MutableLiveData<Event>()

    /**
     * LiveData.value must be set on the main thread, and every caller runs inside Dispatchers.IO,
     * so the write is switched to Main.
     */
    private suspend fun setEventStatus(event: Event) {
        withContext(Dispatchers.Main) {
            eventStatus.value = event
        }
    }

    fun invalidateDataSource() = providePagingSource()

    fun providePagingSource() {
        // The page size comes from remote payment config, with null mapped to zero by orZero;
        // prefetch starts two items before the end of loaded data.
        val config = PagingConfig(
            pageSize = RemoteConfigUtils.getPaymentConfigs().recentsPaginationLimit.orZero(),
            prefetchDistance = 2
        )
        // Each load uses the query text current at the time the source is created
        val pager = Pager(config) {
            SearchBankAccountPagingSource(paymentUseCase, pagingStatus, queryText)
        }
        // Cancelling before relaunching stops the previous pager's cached flow.
        pagingJob?.cancel()
        pagingJob = viewModelScope.launch {
            // cachedIn uses the launched job's scope, so the cache lives only until the next
            // rebuild cancels that job, and collectLatest drops work on an older emission when a
            // newer one arrives.
            pager.flow
                .cachedIn(this)
                .collectLatest { pagingData -> productData.value = pagingData }
        }
    }

    fun changeQueryText(newQuery: String) {
        // The field is updated before the equality check, so it always holds the latest text even
        // when no reload follows.
        queryText = newQuery
        if (newQuery == oldQueryText) return
        oldQueryText = queryText
        invalidateDataSource()
    }

    fun addFavourite(id: String) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            val response = paymentUseCase.addFavourite(getBusinessId(), id)
            when (response) {
                is ApiSuccessResponse -> {
                    // A null success flag counts as failure and shows the server's message instead
                    // of the saved-favourite string.
                    if ((response.body as BankAccountResponse).success == true) {
                        setEventStatus(Event.ShowToast(stringId = R.string.bank_saved_as_favourite))
                    } else {
                        setEventStatus(Event.ShowToast(message = (response.body as BankAccountResponse).message))
                    }
                    // Reload happens after any success response, including one whose success flag
                    // is false; error responses do not reload.
                    invalidateDataSource()
                }
                is ApiErrorResponse -> {
                    setEventStatus(Event.ShowToast(message = response.errorMessage))
                }
                else -> {}
            }
        }
    }

    fun deleteFavourite(id: String) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            val response = paymentUseCase.removeFavourite(getBusinessId(), id)
            when (response) {
                is ApiSuccessResponse -> {
                    if ((response.body as BankAccountResponse).success == true) {
                        setEventStatus(Event.ShowToast(stringId = R.string.remove_favourite_message))
                    } else {
                        setEventStatus(Event.ShowToast(message = (response.body as BankAccountResponse).message))
                    }
                    // Same reload rule as addFavourite.
                    invalidateDataSource()
                }
                is ApiErrorResponse -> {
                    setEventStatus(Event.ShowToast(message = response.errorMessage))
                }
                else -> {}
            }
        }
    }

    fun deleteBankAccount(id: String) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            val response = paymentUseCase.removeBankAccount(getBusinessId(), id)
            when (response) {
                is ApiSuccessResponse -> {
                    if ((response.body as BankAccountResponse).success == true) {
                        setEventStatus(Event.ShowToast(stringId = R.string.account_deleted))
                    } else {
                        setEventStatus(Event.ShowToast(message = (response.body as BankAccountResponse).message))
                    }
                    // Same reload rule; the deleted account disappears only once the new pager
                    // loads.
                    invalidateDataSource()
                }
                is ApiErrorResponse -> {
                    setEventStatus(Event.ShowToast(message = response.errorMessage))
                }
                else -> {}
            }
        }
    }

    sealed class Event {
        /**
         * Carries either a server message or a string resource id; the unused one keeps its
         * default of null or 0.
         */
        data class ShowToast(val message: String? = null, val stringId: Int = 0) : Event()
    }
}
