/*
 * Loads reminder filter options for a tab, turns the user's selections into request query
 * parameters, and logs filter analytics. getFilter fetches on the IO dispatcher and reports the
 * result through one event LiveData. setFilter marks items as selected by id and publishes the
 * groups to one of two LiveData, chosen by tab. createQueryParam later reads those selection flags
 * to build a map from action parameter to values.
 */
package com.garlazo.payments.ppob.reminders.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.analytics.AppAnalytics
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.payments.ReminderUseCase
import com.garlazo.payments.data.model.ppob.FiltersGroupItem
import com.garlazo.payments.data.model.ppob.ReminderFilterResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class ReminderFilterViewModel @Inject constructor(private val reminderUseCase: ReminderUseCase) :
    BaseViewModel() {

    var filterGroupItem: List<FiltersGroupItem>? = null

    private val eventStatus = MutableLiveData<Event>()
    val observeEvent: LiveData<Event> = eventStatus

    sealed class Event {
        object ShowInternetError : Event()
        data class ShowServerError(val message: String?) : Event()
        data class ShowFilter(val filterList: ReminderFilterResponse) : Event()
    }

    /**
     * This switches to the main thread because getFilter calls it from an IO context, and
     * LiveData.value may only be set on the main thread.
     */
    private suspend fun setEventStatus(event: Event) {
        withContext(Dispatchers.Main) {
            eventStatus.value = event
        }
    }

    /**
     * Example: selected items with param status and values [paid] and [due] give {status=[paid,
     * due]}, and duplicate values are kept. When a selected all_category or semua_filter item is
     * reached, its values overwrite that param's entry and the rest of the group is skipped.
     */
    fun createQueryParam(filter: List<FiltersGroupItem>): HashMap<String, List<String>> {
        val filterQuery = HashMap<String, List<String>>()
        for (filterGroup in filter) {
            if (filterGroup.filters == null) continue
            for (item in filterGroup.filters) {
                if ((item.id == "all_category" || item.id == "semua_filter") && item.isSelected) {
                    filterQuery[item.actionParam.orEmpty()] = item.actionValues.orEmpty()
                    break
                }
                if (item.isSelected) {
                    if (filterQuery.containsKey(item.actionParam.orEmpty())) {
                        val actionValue = mutableListOf<String>()
                        // The stored and the new values are combined; null values add nothing.
                        actionValue.addAll(filterQuery[item.actionParam.orEmpty()].orEmpty())
                        actionValue.addAll(item.actionValues.orEmpty())
                        filterQuery[item.actionParam.orEmpty()] = actionValue
                    } else {
                        filterQuery[item.actionParam.orEmpty()] = item.actionValues.orEmpty()
                    }
                }
            }
        }
        return filterQuery
    }


    private val filterList = MutableLiveData<List<FiltersGroupItem>>()
    val observeFilterList: LiveData<List<FiltersGroupItem>> = filterList

    private val filterPaidList = MutableLiveData<List<FiltersGroupItem>>()
    val observeFilterPaidList: LiveData<List<FiltersGroupItem>> = filterPaidList

    /**
     * An error whose message equals the fixed connection message posts ShowInternetError. Any
     * other error posts ShowServerError with its message, and other response types post nothing.
     */
    fun getFilter(tabSelected: String): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            when (val response = reminderUseCase.getFilters(tabSelected)) {
                is ApiSuccessResponse -> {
                    setEventStatus(Event.ShowFilter(response.body))
                }
                is ApiErrorResponse -> {
                    if (response.errorMessage != "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu") {
                        setEventStatus(Event.ShowServerError(response.errorMessage))
                    }
                    else {
                        setEventStatus(Event.ShowInternetError)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Every item's isSelected is reset to whether its id is listed, so unlisted items are
     * deselected. The same list is mutated, stored and published.
     */
    fun setFilter(filter: List<FiltersGroupItem>, selectedFilterIdList: List<String>, tab: String) {
        filter.forEach { filtersGroupList ->
            filtersGroupList.filters?.forEach { filtersItem ->
                filtersItem.isSelected = selectedFilterIdList.contains(filtersItem.id)
            }
        }
        filterGroupItem = filter
        // Only the exact value BILLS_LIST feeds observeFilterList; any other tab feeds
        // observeFilterPaidList.
        if (tab == "BILLS_LIST") {
            filterList.value = filter
        } else {
            filterPaidList.value = filter
        }

    }

    fun setFilterResponse(filterGroupItem: List<FiltersGroupItem>?) {
        this.filterGroupItem = filterGroupItem
    }

    fun logResetFilterEvent(tab: String?) {
        val props = AppAnalytics.PropBuilder()
        props.putValue("tab", tab)
        props.putValue("entry_point", "ppob_reminders")
        AppAnalytics.logEventWithProps("ppob_reminder_reset_filter", props, false, false)
    }

    /**
     * Like the reset event, this tags the tab and the ppob_reminders entry point, and it adds the
     * filters string as given.
     */
    fun logClickOnFilterEvent(tab: String?, filters: String) {
        val props = AppAnalytics.PropBuilder()
        props.putValue("tab", tab)
        props.putValue("filters", filters)
        props.putValue("entry_point", "ppob_reminders")
        AppAnalytics.logEventWithProps("ppob_reminder_click_filter", props, false, false)
    }
}
