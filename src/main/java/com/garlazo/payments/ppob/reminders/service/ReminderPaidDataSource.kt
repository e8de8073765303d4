/*
 * Pages through reminders for the paid reminders list, fetching ten items at a time from
 * ReminderUseCase.getReminders for the current business and passing them to the Paging library.
 * Its flow matches ReminderDataSource, but statuses go to the PagingStatus type from the paid
 * paging package. Each load checks connectivity, fills the shared queryParams map and calls the
 * use case. It then either completes the Paging callback or posts a status. loadedCount links
 * successive loads, so the offset of each request depends on every earlier success.
 */
package com.garlazo.payments.ppob.reminders.service

import com.garlazo.payments.data.model.ppob.RemindersItem
import com.garlazo.session.UserRepository
import com.garlazo.utils.orZero
import androidx.paging.PageKeyedDataSource
import androidx.lifecycle.MutableLiveData
import shared.app.network.result.ApiErrorResult
import shared.app.network.result.ApiFailure
import shared.app.network.result.ApiSuccess
import shared.app.payments.ppob.reminders.paid.paging.PagingStatus
import shared.app.usecase.reminder.ReminderUseCase
import shared.app.util.ConnectivityUtils
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReminderPaidDataSource(
    private val reminderUseCase: ReminderUseCase,
    private val coroutineScope: CoroutineScope,
    private val pagingStatus: MutableLiveData<PagingStatus>,
    private val queryParams: HashMap<String, List<String>>,
    private val prefix: String?
) : PageKeyedDataSource<Int, RemindersItem>() {

    /**
     * Running offset that grows by the size of each successful page and is sent as "start".
     * Nothing in this class resets it.
     */
    private var loadedCount = 0

    /**
     * Left empty, so only forward pages ever load.
     */
    override fun loadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, RemindersItem>
    ) {
        // no operations.
    }

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, RemindersItem>) {
        // When offline, Disconnected is posted and the callback stays uncompleted.
        coroutineScope.launch {
            if (ConnectivityUtils.isConnected().not()) {
                pagingStatus.postValue(PagingStatus.Disconnected)
                return@launch
            }
            // Writes into the map handed to the constructor, so the caller sees these keys after
            // the call.
            prefix?.let { queryParams["prefix"] = listOf(it) }
            // page size
            queryParams["count"] = listOf("10")
            // The request offset is taken from loadedCount; params.key does not affect which items
            // are fetched.
            queryParams["start"] = listOf(loadedCount.toString())
            when (
                val response = reminderUseCase.getReminders(
                    UserRepository.getInstance().businessId,
                    queryParams
                )
            ) {
                is ApiSuccess -> {
                    val reminders = response.data.reminders
                    loadedCount += reminders?.size.orZero()
                    // A null or empty later page sends nothing to the callback and posts no
                    // status.
                    if (!reminders.isNullOrEmpty()) {
                        callback.onResult(
                            reminders,
                            if (loadedCount <= response.data.metadata?.totalCount.orZero()) {
                                // Example: key 2 after 20 of 30 items returns 3. Once loadedCount
                                // exceeds totalCount, null is passed and no further page is
                                // requested.
                                params.key + 1
                            } else {
                                null
                            }
                        )
                    }
                }
                is ApiFailure -> {
                    // The failure outcome is reported as Empty, with no error attached.
                    pagingStatus.postValue(PagingStatus.Empty)
                }
                is ApiErrorResult -> {
                    pagingStatus.postValue(PagingStatus.Error(response.error))
                }
            }
        }
    }

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, RemindersItem>
    ) {
        // Posted on the calling thread before the request is launched.
        pagingStatus.postValue(PagingStatus.Loading)
        coroutineScope.launch {
            if (ConnectivityUtils.isConnected().not()) {
                pagingStatus.postValue(PagingStatus.Disconnected)
                return@launch
            }
            prefix?.let { queryParams["prefix"] = listOf(it) }
            // page size
            queryParams["count"] = listOf("10")
            queryParams["start"] = listOf(loadedCount.toString())
            when (
                val response = reminderUseCase.getReminders(
                    UserRepository.getInstance().businessId,
                    queryParams
                )
            ) {
                is ApiSuccess -> {
                    val reminders = response.data.reminders
                    // If this is the instance's first load, start was "0" and this sets
                    // loadedCount to the first page's size.
                    loadedCount += reminders?.size.orZero()
                    if (!reminders.isNullOrEmpty()) {
                        // Loaded is posted before the callback hands the data over.
                        pagingStatus.postValue(PagingStatus.Loaded)
                        callback.onResult(
                            reminders, 0,
                            reminders.size, 0,
                            1.takeIf {
                                // Example: totalCount 8 and a first page of 8 items gives 8 <= 8,
                                // so nextKey is 1 and loadAfter will ask with start 8.
                                loadedCount <= response.data.metadata?.totalCount.orZero()
                            }
                        )
                    } else {
                        // A null or empty first page posts Empty and leaves the callback
                        // uncompleted.
                        pagingStatus.postValue(PagingStatus.Empty)
                    }
                }
                is ApiFailure -> {
                    pagingStatus.postValue(PagingStatus.Empty)
                }
                is ApiErrorResult -> {
                    pagingStatus.postValue(PagingStatus.Error(response.error))
                }
            }
        }
    }
}
