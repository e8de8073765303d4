/*
 * Drives a promotion screen by posting one-off UI events through LiveData while fetching banner
 * filters and banner data on the IO dispatcher. The usual path is getBannersFilter, then
 * updateBanners for the first filter group, then getBannersData for that group's id. The fields
 * bannerData, bannerUrl and filterItem hold the latest state, so showBanner can replay it without
 * a network call. Every event is written on the main thread.
 */
package com.garlazo.payments.ppob.catalog.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlazo.activities.BaseViewModel
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.payments.data.model.ppob.FilterGroupsItem
import com.garlazo.payments.data.model.ppob.PromoBannerDataResponse
import com.garlazo.payments.data.model.ppob.PromotionBannerFilterResponse
import com.garlazo.utils.Utilities

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PromotionViewModel @Inject constructor(internal val finproUseCase: FinproUseCase): BaseViewModel(){
    /**
     * Only this class writes it, always on Main; views read it through observeEvent.
     */
    private val eventStatus: MutableLiveData<Event> = MutableLiveData()
    val observeEvent: LiveData<Event> = eventStatus
    var bannerData: PromoBannerDataResponse? = null
    var bannerUrl: String? = null
    var filterItem: FilterGroupsItem? = null
    /**
     * Goes into every banner URL, so it must be set before updateBanners runs; until then an empty
     * store name is sent.
     */
    var businessName: String = ""
    /**
     * Holds the in-flight banner fetch, so picking a new filter cancels the older request before
     * it can post a stale ShowBanner.
     */
    private var bannerJob: Job? = null


    /**
     * LiveData.value may only be set on the main thread, and callers run on IO.
     */
    private suspend fun setEventStatus(event: Event) {
        return withContext(Dispatchers.Main) {
            eventStatus.value = event
        }
    }

    sealed class Event {
        object ShowLoader :Event()
        data class ShowBanner(val bannerData: PromoBannerDataResponse?,val  bannerUrl: String?,val item: FilterGroupsItem?): Event()
        data class ShowFilters(val promotionBannerResponse: PromotionBannerFilterResponse): Event()
        data class ShowServerError(val message: String?, val filterItem: FilterGroupsItem?): Event()
        data class ShowInternetError(val filterItem: FilterGroupsItem?): Event()
    }


    /**
     * Returns the Job so updateBanners can cancel it; an empty response posts nothing.
     */
    fun getBannersData(sectionId: String): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            when (val response = finproUseCase.getPromotionBannerData(sectionId)) {
                is ApiSuccessResponse -> {
                    val data = response.body as PromoBannerDataResponse?
                    withContext(Dispatchers.Main) {
                        bannerData = data
                        // Uses bannerUrl and filterItem as they are when the response arrives.
                        eventStatus.value = Event.ShowBanner(bannerData,bannerUrl,filterItem)
                    }
                }
                is ApiErrorResponse -> when (response.errorMessage) {
                    "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu" -> setEventStatus(Event.ShowInternetError(filterItem))
                    else -> setEventStatus(Event.ShowServerError(response.errorMessage, filterItem))
                }
                is ApiEmptyResponse -> {}
            }
        }
    }

    fun getBannersFilter(): Job = viewModelScope.launch {
        setEventStatus(Event.ShowLoader)
        withContext(Dispatchers.IO) {
            when (val response = finproUseCase.getPromotionBannerFilter()) {
                is ApiSuccessResponse -> {
                    // An empty or missing group list passes null, which clears filterItem and
                    // starts no banner fetch.
                    updateBanners(response.body.filterGroups?.getOrNull(0))
                    (response.body).filterGroups?.getOrNull(0)?.isSelected = true
                    setEventStatus(Event.ShowFilters(response.body ))
                }
                is ApiErrorResponse -> when (response.errorMessage) {
                    "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu" -> setEventStatus(Event.ShowInternetError(null))
                    else -> setEventStatus(Event.ShowServerError(response.errorMessage, null))
                }
                is ApiEmptyResponse -> {}
            }
        }
    }

    /**
     * Re-posts the cached state, for example after the view is recreated.
     */
    fun showBanner() {
        viewModelScope.launch{
            setEventStatus(Event.ShowBanner(bannerData,bannerUrl,filterItem))
        }
    }
    fun updateBanners(item: FilterGroupsItem?) {
        viewModelScope.launch{

            setEventStatus(Event.ShowLoader)
            this@PromotionViewModel.filterItem = item
        // Only toggles that are selected and have a non-null selectorKey add a key.
        val filterKeys= ArrayList<String>()
        item?.data?.toggleFilters?.forEach {
            if (it.isSelected)
                it.selectorKey?.let { it1 -> filterKeys.add(it1) }
        }
             // Stays null when the item or its bannerUrl is null; otherwise the store name and the
             // selected keys are appended as a query string.
             bannerUrl = item?.data?.bannerUrl?.let { it + Utilities.buildQueryString(
                hashMapOf(
                    "store_name" to listOf(businessName),
                    "filters" to filterKeys
                )
            ) }
            // Without an id nothing is fetched, so the loader posted above is the last event.
            item?.id?.let {
                bannerJob?.cancel()
                bannerJob = getBannersData(it)
            }
        }
    }

}
