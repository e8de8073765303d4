/*
 * Loads reminder items for the Paging library in pages of ten, asking ReminderUseCase.getReminders
 * for the current business each time. loadInitial and loadAfter share one flow. Each checks
 * connectivity and writes prefix, count and start into the shared queryParams map. It then calls
 * the use case and either hands items to the Paging callback or reports progress through the
 * pagingStatus LiveData. The loadedCount field carries the running offset between calls, so pages
 * must be requested in order, and only forward paging is supported.
 */
package com.garlazo.payments.ppob.reminders.service

import com.garlazo.payments.data.model.ppob.RemindersItem
import com.garlazo.payments.ppob.reminders.viewmodel.ReminderViewModel
import com.garlazo.session.UserRepository
import com.garlazo.utils.orZero
import androidx.paging.PageKeyedDataSource
import androidx.lifecycle.MutableLiveData
import shared.app.network.result.ApiErrorResult
import shared.app.network.result.ApiFailure
import shared.app.network.result.ApiSuccess
import shared.app.usecase.reminder.ReminderUseCase
import shared.app.util.ConnectivityUtils
import java.util.HashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReminderDataSource(
    private val reminderUseCase: ReminderUseCase,
    private val coroutineScope: CoroutineScope,
    private val pagingStatus: MutableLiveData<ReminderViewModel.PagingStatus>,
    private val queryParams: HashMap<String, List<String>>,
    private val prefix: String?
) : PageKeyedDataSource<Int, RemindersItem>() {

    /**
     * Number of items received so far by this instance. It is sent as the "start" offset and
     * compared with the server's totalCount to decide whether another page exists, and it only
     * grows.
     */
    private var loadedCount = 0

    /**
     * Paging backwards does nothing here, so the previous key of 0 given in loadInitial never
     * leads to a request.
     */
    override fun loadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, RemindersItem>
    ) {
        // no operations.
    }

    override fun loadAfter(params: PageKeyedDataSource.LoadParams<Int>, callback: PageKeyedDataSource.LoadCallback<Int, RemindersItem>) {
        // The Paging callback is completed later from inside coroutineScope. When the device is
        // offline only Disconnected is posted and the callback is never called.
        coroutineScope.launch {
            if (ConnectivityUtils.isConnected().not()) {
                pagingStatus.postValue(ReminderViewModel.PagingStatus.Disconnected)
                return@launch
            }
            // queryParams is the caller's map and is changed in place. With a null prefix, any
            // earlier "prefix" entry is left as it is.
            prefix?.let { queryParams["prefix"] = listOf(it) }
            // page size
            queryParams["count"] = listOf("10")
            // The offset comes from loadedCount, not from params.key; the key only counts pages.
            queryParams["start"] = listOf(loadedCount.toString())
            when (
                val response = reminderUseCase.getReminders(
                    UserRepository.getInstance().businessId,
                    queryParams
                )
            ) {
                is ApiSuccess -> {
                    val reminders = response.data.reminders
                    // Added before the emptiness check, and a null list counts as zero.
                    loadedCount += reminders?.size.orZero()
                    if (!reminders.isNullOrEmpty()) {
                        callback.onResult(
                            reminders,
                            if (loadedCount <= response.data.metadata?.totalCount.orZero()) {
                                // Example: with totalCount 15, a first page of 10 gives key 1. The
                                // next 5 items bring loadedCount to 15, which is not above 15, so
                                // key 2 is returned here.
                                params.key + 1
                            } else {
                                null
                            }
                        )
                    }
                }
                is ApiFailure -> {
                    // ApiFailure is reported as Empty, the same status as an empty first page,
                    // while ApiErrorResult below carries its error.
                    pagingStatus.postValue(ReminderViewModel.PagingStatus.Empty)
                }
                is ApiErrorResult -> {
                    pagingStatus.postValue(ReminderViewModel.PagingStatus.Error(response.error))
                }
            }
        }
    }

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, RemindersItem>
    ) {
        // Posted before the coroutine starts, so it comes ahead of any other status from this
        // call.
        pagingStatus.postValue(ReminderViewModel.PagingStatus.Loading)
        coroutineScope.launch {
            if (ConnectivityUtils.isConnected().not()) {
                pagingStatus.postValue(ReminderViewModel.PagingStatus.Disconnected)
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
                    loadedCount += reminders?.size.orZero()
                    if (!reminders.isNullOrEmpty()) {
                        // Loaded is posted only for the first page. Later pages from loadAfter
                        // leave the status unchanged on success.
                        pagingStatus.postValue(ReminderViewModel.PagingStatus.Loaded)
                        // Position 0 and a total count equal to this page's size mean the list
                        // starts with exactly these items. The previous key is 0.
                        callback.onResult(
                            reminders, 0,
                            reminders.size, 0,
                            1.takeIf {
                                // A missing metadata or totalCount becomes 0, so a page of 10
                                // gives 10 <= 0, which is false. nextKey is then null and paging
                                // ends after this page.
                                loadedCount <= response.data.metadata?.totalCount.orZero()
                            }
                        )
                    } else {
                        // A successful response with a null or empty list ends here with Empty,
                        // and the callback is not invoked.
                        pagingStatus.postValue(ReminderViewModel.PagingStatus.Empty)
                    }
                }
                is ApiFailure -> {
                    pagingStatus.postValue(ReminderViewModel.PagingStatus.Empty)
                }
                is ApiErrorResult -> {
                    pagingStatus.postValue(ReminderViewModel.PagingStatus.Error(response.error))
                }
            }
        }
    }
}
