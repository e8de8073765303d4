/*
 * Supplies the screen with a paged list of paid reminders and loads the filter options for that
 * list. Each change to the search text or filters builds a new Pager whose source reads the
 * current query map and text. It cancels the previous collection and publishes each PagingData
 * through LiveData. One-off UI events, such as the loaded filters, go through a separate LiveData
 * that is set on the main thread.
 */
package com.garlazo.payments.ppob.reminders.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn

import com.garlazo.activities.BaseViewModel
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.payments.ReminderUseCase
import com.garlazo.payments.data.model.ppob.ReminderFilterResponse
import com.garlazo.payments.data.model.ppob.RemindersItem
import com.garlazo.payments.ppob.base.model.PagingStatus
import com.garlazo.payments.ppob.reminders.service.ReminderPaidPagingSource

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

import javax.inject.Inject

@HiltViewModel
class ReminderPaidViewModel @Inject constructor(
    private val reminderUseCase: ReminderUseCase
) : BaseViewModel() {

    private var queryText: String = ""

    /**
     * Query map handed to every new paging source; init and updateFilter replace the reference
     * rather than copying the map.
     */
    private var hashMap: HashMap<String, List<String>> = hashMapOf()

    private val _pagingStatus = MutableLiveData<PagingStatus>()
    val pagingStatus: LiveData<PagingStatus> = _pagingStatus

    private val _productData = MutableLiveData<PagingData<RemindersItem>>()
    private var pagingJob: Job? = null

    private val eventStatus = MutableLiveData<Event>()
    val observeEvent: LiveData<Event> = eventStatus

    /**
     * Switches to the main dispatcher because LiveData.value must be set on the main thread, and
     * getFilter calls this from the IO dispatcher.
     */
    private suspend fun setEventStatus(event: Event) {
        withContext(Dispatchers.Main) {
            eventStatus.value = event
        }
    }

    sealed class Event {
        data class ShowFilter(val filterList: ReminderFilterResponse) : Event()
        object CancelSearchView : Event()
        object ShowLoader : Event()
        data class ShowError(val message: String?) : Event()
    }

    /**
     * Only stores the map and starts no load, so a later changeQueryText or providePagingSource
     * call is needed to fetch data.
     */
    fun init(queryMap: HashMap<String, List<String>>) {
        hashMap = queryMap
    }

    fun changeQueryText(newQuery: String) {
        queryText = newQuery
        invalidateDataSource()
    }

    private fun createPagingSource(): PagingSource<Int, RemindersItem> {
        return ReminderPaidPagingSource(reminderUseCase, _pagingStatus, hashMap, queryText)
    }

    /**
     * Only a success response emits ShowFilter; any other response is dropped without an event.
     */
    fun getFilter(): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            when (val response = reminderUseCase.getFilters("PAID_BILLS")) {
                is ApiSuccessResponse -> {
                    setEventStatus(Event.ShowFilter(response.body))
                }
                else -> {}
            }
        }
    }

    fun getProductData(): LiveData<PagingData<RemindersItem>> {
        return _productData
    }

    fun invalidateDataSource() {
        providePagingSource()
    }

    fun providePagingSource() {
        val pager = Pager(
            config = PagingConfig(
                pageSize = 10,
                prefetchDistance = 2
            ),
            pagingSourceFactory = this::createPagingSource
        )

        // Cancelling the old job stops the earlier pager from writing to _productData after the
        // new one starts.
        pagingJob?.cancel()
        pagingJob = viewModelScope.launch {
            pager.flow
                .cachedIn(this)
                .collectLatest {
                    _productData.value = it
                }
        }
    }

    fun updateFilter(filterMap: HashMap<String, List<String>>) {
        hashMap = filterMap
        // Writes into the caller's map as well, since hashMap now refers to filterMap, and
        // overrides any status it carried.
        hashMap["status"] = listOf("REMINDER_PAID")
        invalidateDataSource()
    }
}
