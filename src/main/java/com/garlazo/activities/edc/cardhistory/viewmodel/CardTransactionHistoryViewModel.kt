/*
 * Builds a paged list of card transaction or EDC order history for the current business and
 * publishes it to the UI as LiveData, adding a date header row wherever the calendar day changes.
 * Each call to getTransactionHistoryData cancels the previous collection, builds a new Pager from
 * its arguments, wraps each item, inserts headers, caches the stream and posts every snapshot. The
 * public filter fields are not read when fetching; the caller must pass their values in as
 * arguments.
 */
package com.garlazo.activities.edc.cardhistory.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import com.garlazo.activities.edc.cardhistory.model.HistoryItem
import com.garlazo.activities.edc.cardhistory.pagingdatasource.TransactionHistoryPagingSource
import com.garlazo.activities.edc.cardhistory.usecase.CardTransactionHistoryUseCase
import com.garlazo.activities.edc.orderhistory.usecase.EdcOrderHistoryUseCase
import com.garlazo.constants.PaymentConst
import com.garlazo.payments.data.model.DateFilter
import com.garlazo.session.User
import com.garlazo.utils.DateTimeUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class CardTransactionHistoryViewModel @Inject constructor(
    private val cardTransactionHistoryUseCase: CardTransactionHistoryUseCase,
    private val edcOrderHistoryUseCase: EdcOrderHistoryUseCase
) :
    ViewModel() {
    /**
     * Built with default arguments at construction and replaced on every fetch.
     */
    private var pager: Pager<Int, HistoryItem> = createPager()
    var pageNumber = 0
    var startDate: String? = null
    var endDate: String? = null
    var type: String = ""

    //setting default sorting by date desc
    var sort: Pair<Int, String> = Pair(0, "DESC")
    /**
     * Starts on the TODAY preset so the screen has a filter before the user picks one.
     */
    var defaultOrSelectedDateFilter: DateFilter =
        DateFilter("Hari ini", PaymentConst.DATE_PRESET.TODAY, null, null, true, null, null)

    /**
     * The factory lambda captures these arguments, so each PagingSource Paging creates after an
     * invalidation reuses the same filters. A historyType of "order" selects order mode; any other
     * value means transactions. bookId is read from the session on each call. With
     * prefetchDistance 2, the next page loads once the list is within two items of its end.
     */
    private fun createPager(
        page: Int = 0,
        size: Int = 10,
        sort: String? = null,
        startDate: String? = null,
        endDate: String? = null,
        type: String? = null,
        bookId: String = User.getBusinessId(),
        historyType: String = "transaction",
    ) =
        Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
                prefetchDistance = 2
            ),
            pagingSourceFactory = {
                TransactionHistoryPagingSource(
                    cardTransactionHistoryUseCase,
                    edcOrderHistoryUseCase,
                    bookId,
                    page,
                    size,
                    sort,
                    startDate,
                    endDate,
                    type,
                    historyType == "order"
                )

            }
        )

    /**
     * Kept so that a new request can stop the collection started by the previous one.
     */
    private var transactionJob: Job? = null

    private val _transactionData = MutableLiveData<PagingData<HistoryListItem>>()
    val transactionData: LiveData<PagingData<HistoryListItem>> = _transactionData

    fun getTransactionHistoryData(
        pageNumber: Int,
        pageSize: Int = 10,
        order: String? = null,
        startDate: String? = null,
        endDate: String? = null,
        type: String? = null,
        historyType: String
    ) {
        // Without this cancel, an older collection could keep posting pages for stale filters over
        // the new results.
        transactionJob?.cancel()
        transactionJob = viewModelScope.launch {
            Log.d("--->", "book id = " + User.getBusinessId())
            pager = createPager(pageNumber, pageSize, order, startDate, endDate, type, historyType = historyType)
            // Items are wrapped, separators are inserted, and then cachedIn(this) scopes the cache
            // to this job, so cancelling the job drops the cache.
            pager.flow.map { pagingData ->
                pagingData.map { HistoryListItem.HistoryItem(it) }
            }.map { pagingData ->
                pagingData.insertSeparators { before: HistoryListItem.HistoryItem?, after: HistoryListItem.HistoryItem? ->
                    if (after == null) {
                        // end of list
                        null
                    } else {
                        // Orders are grouped by paymentDate and transactions by date, each reduced
                        // to a day string. For example, 10:00 and 23:00 on the same UTC day give
                        // equal strings. A null result still yields a header, with blank text.
                        val date = DateTimeUtils.formatUtcDateTime(
                            if (historyType == "order")
                                after.historyItem.paymentDate
                            else
                                after.historyItem.date,
                            "dd MMM yyyy"
                        )
                        // The first item always gets a header.
                        if (before == null) {
                            // beginning of list
                            HistoryListItem.HistoryItemSeparator(date ?: "")
                        } else {
                            // between two items
                            val date2 = DateTimeUtils.formatUtcDateTime(
                                if (historyType == "order")
                                    before.historyItem.paymentDate
                                else
                                    before.historyItem.date,
                                "dd MMM yyyy"
                            )
                            // Equal day strings mean no header between the two items. Two null
                            // dates also compare equal here.
                            if (date2 == date) {
                                // same day
                                null
                            } else {
                                // Marks the start of a new day, such as an item from 02 Mar
                                // following one from 03 Mar in a descending list.
                                HistoryListItem.HistoryItemSeparator(date ?: "")
                            }
                        }
                    }
                }
            }.cachedIn(this).collectLatest {
                // Setting value is legal here because viewModelScope runs on the main thread.
                _transactionData.value = it
            }
        }
    }


}
