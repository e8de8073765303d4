/*
 * Backs a screen with a favourites list and a recent-transactions list, both scoped to a category.
 * Favourites are paged: each call to providePagingSource builds a fresh Pager over
 * FavouritePagingSource for the current categoryName and streams pages into productData. Recent
 * transactions are fetched once per category, cached in paymentLists, and narrowed locally by
 * filterPaymentList. Every UI instruction goes out through the one eventState LiveData, always set
 * on the main thread. Favourites paging starts only after setCategory or invalidateDataSource is
 * called.
 */
package com.garlazo.payments.ppob.base.viewmodel

import com.garlazo.R
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.business.BusinessUseCase
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.payments.data.model.ppob.ProfilesItem
import com.garlazo.payments.data.repository.FavouritePagingSource
import com.garlazo.payments.ppob.base.model.PagingStatus
import com.garlazo.session.SessionManager
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.orZero

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

import java.util.concurrent.ConcurrentHashMap

@HiltViewModel
class RecentAndFavouriteViewModel @Inject constructor(
    val finproUseCase: FinproUseCase,
    val sessionManager: SessionManager,
    val businessUseCase: BusinessUseCase
): PpobViewModel(finproUseCase, sessionManager, businessUseCase) {

    /**
     * Read by the pagingSourceFactory lambda, so the pager built by the latest providePagingSource
     * call queries the category set here.
     */
    private var categoryName: String = ""

    /**
     * Holds the running favourites collection so that a rebuilt pager can cancel the previous one.
     */
    private var pagingJob: Job? = null


    /**
     * Handed to every FavouritePagingSource the factory creates; this class never sets it itself.
     */
    private val _pagingStatus =  MutableLiveData<PagingStatus>()
    val pagingStatus: LiveData<PagingStatus>
        get() = _pagingStatus

    private val _productData: MutableLiveData<PagingData<ProfilesItem>> = MutableLiveData()


    val productData: LiveData<PagingData<ProfilesItem>>
        get() = _productData

    /**
     * Page size comes from remote config, and orZero turns a missing value into 0. With
     * prefetchDistance 2, the next page is requested once the list is within two items of its
     * loaded end.
     */
    private fun providePagingSource(){
        val pager =  Pager(
            PagingConfig(pageSize =  (RemoteConfigUtils.getPpobConfigs().favouritesPaginationLimit).orZero(), prefetchDistance = 2),
            pagingSourceFactory = {
                FavouritePagingSource(
                    finproUseCase,
                    _pagingStatus,
                    categoryName
                )
            })
        // Cancelling first leaves only one collector writing _productData, so pages from an older
        // category cannot overwrite newer ones.
        pagingJob?.cancel()
        pagingJob = viewModelScope.launch {
            // cachedIn keeps loaded pages in this collector's scope so new observers do not refetch.
            // collectLatest drops an older PagingData once a newer one arrives.
            pager.flow.cachedIn(this).collectLatest {data ->
                _productData.value = data
            }
        }
    }
    private val eventState = MutableLiveData<Event>()
    val observeEventState: LiveData<Event> = eventState

    /**
     * One-shot UI instructions, all published through eventState.
     */
    sealed class Event{
        data class SwitchToRecent(val showOnBoarding: Boolean, val hideKeyboard: Boolean) : Event()
        data class ShowPaymentList(val list : ArrayList<ProfilesItem>, val showOnBoarding: Boolean, val category: String) : Event()
        data class ShowRecentError(val showServerError: Boolean = true)  : Event()
        data class SetData(val profilesItem: ProfilesItem) : Event()
        object ShowRecentEmpty : Event()

    }

    /**
     * LiveData.value may only be set on the main thread, and getPaymentList calls this from
     * Dispatchers.IO.
     */
    private suspend fun setEventState(event: Event) {
        withContext(Dispatchers.Main){
            eventState.value = event
        }
    }

    fun showRecent(showOnBoarding: Boolean, hideKeyboard: Boolean) = viewModelScope.launch {
        setEventState(Event.SwitchToRecent(showOnBoarding, hideKeyboard))
    }

    /** The recent list getPaymentList last loaded for each category, which filterPaymentList narrows. */
    private val paymentLists = ConcurrentHashMap<String, List<ProfilesItem>>()

    /**
     * Asks for recent transactions with arguments 0 and 10. A non-empty success yields
     * ShowPaymentList, an empty one yields ShowRecentEmpty, and any other response yields
     * ShowRecentError.
     */
    fun getPaymentList(category: String, showOnBoarding: Boolean = false) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                when (val response =
                    finproUseCase.getRecentTransactions(SessionManager.getInstance().businessId, category, 0, 10)) {
                    is ApiSuccessResponse -> {
                        response.body.profiles.orEmpty().let {
                            // Stored even when empty, so a later filter sees the current result
                            // instead of an older list.
                            paymentLists[category] = it
                            if (it.isNotEmpty()) {
                                response.body.profiles?.let { _ ->
                                    val arrayListOf = ArrayList(it)
                                    // A full page gets an extra marker item appended
                                    if (arrayListOf.size == 10) {
                                        // The size test matches the 10 requested: 10 profiles
                                        // become 11 items with a viewType 1 item last, while 9
                                        // profiles stay at 9.
                                        arrayListOf.add(ProfilesItem(viewType = 1))
                                    }
                                    setEventState(
                                        Event.ShowPaymentList(
                                            arrayListOf,
                                            showOnBoarding,
                                            category
                                        )
                                    )
                                }
                            } else
                                setEventState(Event.ShowRecentEmpty)
                        }
                    }
                    else -> {
                        // Uses the default showServerError = true for every non-success response
                        // type.
                        setEventState(Event.ShowRecentError())
                    }
                }
            }
        }
    }

    /**
     * Narrows the recent list that getPaymentList last loaded for the category to the profiles
     * whose account number contains the query; nothing is requested from the server.
     */
    fun filterPaymentList(category: String, query: String) = viewModelScope.launch {
        // Matching ignores case. Profiles with null details or a null account number are dropped.
        // A category never loaded gives an empty list and therefore ShowRecentEmpty. The filtered
        // list gets no marker item, and showOnBoarding is false.
        val filtered = paymentLists[category].orEmpty().filter {
            it.details?.accountNumber?.contains(query, true) == true
        }
        setEventState(
            if (filtered.isEmpty()) Event.ShowRecentEmpty
            else Event.ShowPaymentList(ArrayList(filtered), false, category)
        )
    }

    /**
     * Rebuilds the pager for the current categoryName, which drops pages already loaded and starts
     * again from the first page.
     */
    fun invalidateDataSource(){
        providePagingSource()
    }

    /** Tab titles in RecentAndFavouriteAdapterNew's page order: favourites first, then recent. */
    fun getTabText(position: Int): Int = if (position == 0) R.string.favourites else R.string.recent

    /**
     * The name must be set before the rebuild, because the new pager's factory reads categoryName.
     */
    fun setCategory(name: String){
        categoryName = name
        providePagingSource()
    }

    /**
     * A null profile is ignored and no event is sent.
     */
    fun setData(profilesItem: ProfilesItem?) = viewModelScope.launch {
        profilesItem?.let {
            setEventState(Event.SetData(it))
        }
    }

}
