/*
 * Holds the state for a payment history screen. It loads orders for a book and customer through
 * the use case, keeps them in memory and publishes them to observers, narrowed by a text query.
 * init stores the ids and forces a first fetch, while later fetches run only when the filter
 * differs from the last one applied. Each fetch raises the loader flag, calls the use case on the
 * IO dispatcher, then returns to the main thread to replace historiesList, publish it and settle
 * the loader and empty flags. getDates turns a preset or day offsets into a yyyy-MM-dd start and
 * end pair emitted on filterDateState.
 */
package com.garlazo.payments.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.base_android.utils.Event
import com.garlazo.constants.PaymentConst
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.payments.FinproUseCase
import com.garlazo.payments.data.model.DateFilter
import com.garlazo.payments.data.model.PaymentFilterDto
import com.garlazo.payments.data.model.PaymentHistory
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.RemoteConfigUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class PaymentsViewModel @Inject constructor(
    private val finproUseCase: FinproUseCase
) :
    BaseViewModel() {
    /**
     * Immutable snapshot of the screen; every change goes through copy on currentViewState, so
     * fields not named in a copy keep their previous values.
     */
    data class ViewState(
        val historyLoader: Boolean,
        val emptyList: Boolean,
        val paymentFilterDto: PaymentFilterDto,
        val containerVisible: Boolean = true,
        val checkGet: Boolean = false,
        val separatorVisible: Boolean = true,
        val chipIcon: Int = com.garlazo.R.drawable.ic_chevron_down,
        val chipText: String = ""
    )

    /**
     * Set by init and sent with every order request; it may stay null.
     */
    private var customerId: String?  =null

    /**
     * LiveData pattern to emit view states containing information of what's being shown in the UI
     */
    val viewState = MutableLiveData(
        ViewState(
            historyLoader = true,
            emptyList = true,
            paymentFilterDto = PaymentFilterDto()
        )
    )

    /**
     * Receives the start and end dates computed by getDates; observers read it through
     * filterDateState.
     */
    private val filterData = MutableLiveData<DetailEvent>()
    val filterDateState: LiveData<DetailEvent> = filterData

    /**
     * Unfiltered results of the last successful fetch; postHistories derives the published list
     * from it, so a new query can be applied without refetching.
     */
    private val historiesList = mutableListOf<PaymentHistory>()
    private val _histories = MutableLiveData<List<PaymentHistory>>()
    val histories: LiveData<List<PaymentHistory>> = _histories

    /**
     * Starts at 30; getRemoteConfigFilters replaces it with the remote value, or with 31 when that
     * value is null.
     */
    var calendarMaxRange = 30
        private set


    private val _alert = MutableLiveData<Event<String>>()
    override val alert: LiveData<Event<String>> = _alert

    private val _alertLogin = MutableLiveData<Event<Void?>>()
    val alertLogin: LiveData<Event<Void?>> = _alertLogin

    private val _query: MutableLiveData<String> = MutableLiveData("")
    val query: LiveData<String> = _query

    /**
     * Last filter applied by fetchBaseOnFilter, used to skip repeat requests; it is also the
     * default filterDto for init.
     */
    private var paymentFilterDto = PaymentFilterDto()

    /** A search is active while the query holds text. */
    val isSearching: Boolean
        get() = !_query.value.isNullOrBlank()

    /**
     * Never null here, because init maps a null bookId to an empty string.
     */
    private var bookId = ""

    /**
     * The non-null assertion holds because viewState is created with an initial value and is only
     * ever assigned copies.
     */
    private fun currentViewState(): ViewState {
        return viewState.value!!
    }


    /**
     * Fetch payment histories based on PaymentFilterDto
     */
    private fun fetchBaseOnFilter(
        filterDto: PaymentFilterDto,
        isInit: Boolean = false,
        startDate: String?,
        endDate: String?,
        billerCode: String?
    ) = viewModelScope.launch {
        // return if filter is unchanged and this is not the initial load
        if (paymentFilterDto == filterDto && isInit.not()) {
            return@launch
        }

        // Stored before the request starts, so a second call with the same filter while this one
        // is still loading also returns early.
        paymentFilterDto = filterDto

        // emptyList is cleared so the empty state is hidden while the loader shows.
        viewState.value = currentViewState().copy(
            historyLoader = true,
            emptyList =false
        )

        // A list that contains "ALL" is sent as null, so the request carries no restriction for
        // that list; any other list is sent as it is.
        val statusList = if (paymentFilterDto.typeFilters.contains("ALL")) {
            null
        } else {
            paymentFilterDto.typeFilters
        }

        val typeList = if (paymentFilterDto.statusFilters.contains("ALL")) {
            null
        } else {
            paymentFilterDto.statusFilters
        }

        withContext(Dispatchers.IO) {
            // Empty date strings become null. For example, the ALL preset emits "" and "", which
            // reach the request as no start and no end date.
            when (val response = finproUseCase.getOrders(
                bookId,
                customerId,
                startDate = if (startDate.isNullOrEmpty().not()) startDate else null,
                endDate = if (endDate.isNullOrEmpty().not()) endDate else null,
                statusList,
                typeList,
                null,
                null,
                billerCode,
                null
            )) {
                is ApiSuccessResponse -> {
                    // The old results are replaced, not merged. postHistories reads this list
                    // afterwards.
                    // LiveData.setValue must run on the main thread.
                    withContext(Dispatchers.Main) {
                        historiesList.clear()
                        historiesList.addAll(response.body)
                        postHistories()
                        viewState.value = currentViewState().copy(
                            historyLoader = false,
                            emptyList = response.body.size == 0
                        )
                    }
                }
                is ApiErrorResponse -> {
                    withContext(Dispatchers.Main) {
                        // A 401 goes to alertLogin with no payload; any other error code shows its
                        // message through alert.
                        if (response.statusCode == 401) {
                            _alertLogin.value = Event<Void?>(null)
                        } else {
                            _alert.value = Event(response.errorMessage)
                        }
                        // emptyList stays false on error, so a failed load is not shown as an
                        // empty history.
                        viewState.value = currentViewState().copy(
                            historyLoader = false,
                            emptyList = false
                        )
                    }
                }
                is ApiEmptyResponse -> {
                    withContext(Dispatchers.Main) {
                        // An empty response counts as no results; historiesList is left as it was
                        // and nothing is reposted.
                        viewState.value = currentViewState().copy(
                            historyLoader = false,
                            emptyList = true
                        )
                    }
                }
            }
        }
    }

    /**
     * Events carried by filterDateState; getDates emits only FilterDate.
     */
    abstract class DetailEvent {
        data class FilterDate(val start: String, val end: String) : DetailEvent()
        data class HistoryFilter(val dateFilter: DateFilter) : DetailEvent()
    }

    /**
     * Emits the date range for a filter as yyyy-MM-dd strings. A preset takes priority; without
     * one, startDays and endDays are used. Each range starts from the current time of a fresh
     * Calendar.
     */
    fun getDates(dateFilterDay: DateFilter) {
        dateFilterDay.presetValue?.let {
            when (it) {
                PaymentConst.DATE_PRESET.TODAY -> {
                    val calendar = Calendar.getInstance()
                    filterData.value =
                        DetailEvent.FilterDate(
                            DateTimeUtils.formatTimestamp(calendar.time.time, "yyyy-MM-dd"),
                            DateTimeUtils.formatTimestamp(calendar.time.time, "yyyy-MM-dd")
                        )
                }
                PaymentConst.DATE_PRESET.YESTERDAY -> {
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.DATE, -1)

                    filterData.value = DetailEvent.FilterDate(
                        DateTimeUtils.formatTimestamp(calendar.time.time, "yyyy-MM-dd"),
                        DateTimeUtils.formatTimestamp(calendar.time.time, "yyyy-MM-dd")
                    )
                }
                PaymentConst.DATE_PRESET.THIS_WEEK -> {
                    val calendar = Calendar.getInstance()
                    // getTime returns a new Date, so this end date keeps today even after the
                    // calendar is moved back.
                    val endDate = calendar.time

                    val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
                    // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, and the week starts on
                    // Monday. On Wednesday (4) the difference is 2 - 4 = -2, which lands on
                    // Monday. On Sunday it is -6, which goes back to the Monday before.
                    val difference = if (dayOfWeek != 1) 2 - dayOfWeek else -6
                    calendar.add(Calendar.DATE, difference)

                    filterData.value = DetailEvent.FilterDate(
                        DateTimeUtils.formatTimestamp(calendar.time.time, "yyyy-MM-dd"),
                        DateTimeUtils.formatTimestamp(endDate.time, "yyyy-MM-dd")
                    )
                }
                PaymentConst.DATE_PRESET.LAST_WEEK -> {
                    val calendar = Calendar.getInstance()
                    val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
                    val difference = if (dayOfWeek != 1) 2 - dayOfWeek else -6
                    // Goes to this week's Monday, then 7 days further back. Adding 6 then gives
                    // last week's Sunday, so the range covers Monday through Sunday.
                    calendar.add(Calendar.DATE, difference - 7)

                    val startDate = calendar.time

                    calendar.add(Calendar.DATE, 6)
                    val endDate = calendar.time

                    filterData.value = DetailEvent.FilterDate(
                        DateTimeUtils.formatTimestamp(startDate.time, "yyyy-MM-dd"),
                        DateTimeUtils.formatTimestamp(endDate.time, "yyyy-MM-dd")
                    )
                }
                PaymentConst.DATE_PRESET.THIS_MONTH -> {
                    val calendar = Calendar.getInstance()
                    val endDate = calendar.time
                    calendar.set(Calendar.DAY_OF_MONTH, 1)

                    filterData.value = DetailEvent.FilterDate(
                        DateTimeUtils.formatTimestamp(calendar.time.time, "yyyy-MM-dd"),
                        DateTimeUtils.formatTimestamp(endDate.time, "yyyy-MM-dd")
                    )
                }
                PaymentConst.DATE_PRESET.LAST_MONTH -> {
                    val cal = Calendar.getInstance()
                    cal.add(Calendar.MONTH, -1)
                    // After stepping back one month, day 1 and getActualMaximum give that month's
                    // true bounds. For example, moving back from March to a leap-year February
                    // gives the 1st to the 29th.
                    cal[Calendar.DAY_OF_MONTH] = 1
                    val firstDayOfMonth = cal.time

                    cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
                    val lastDayOfMonth = cal.time

                    filterData.value = DetailEvent.FilterDate(
                        DateTimeUtils.formatTimestamp(firstDayOfMonth.time, "yyyy-MM-dd"),
                        DateTimeUtils.formatTimestamp(lastDayOfMonth.time, "yyyy-MM-dd")
                    )
                }
                PaymentConst.DATE_PRESET.THIS_YEAR -> {
                    val cal = Calendar.getInstance()
                    val endDate = cal.time
                    cal.set(Calendar.MONTH, Calendar.JANUARY)
                    cal.set(Calendar.DAY_OF_MONTH, 1)
                    val startDate = cal.time

                    filterData.value = DetailEvent.FilterDate(
                        DateTimeUtils.formatTimestamp(startDate.time, "yyyy-MM-dd"),
                        DateTimeUtils.formatTimestamp(endDate.time, "yyyy-MM-dd")
                    )
                }
                PaymentConst.DATE_PRESET.LAST_YEAR -> {
                    val cal = Calendar.getInstance()
                    // January 1 is set first and the year is then decreased. Setting December and
                    // its maximum day afterwards gives December 31 of that same previous year.
                    cal[Calendar.MONTH] = Calendar.JANUARY
                    cal[Calendar.DAY_OF_MONTH] = 1
                    //First month of last year
                    cal.add(Calendar.YEAR, -1)
                    val startDate = cal.time

                    //Last month of last year
                    cal[Calendar.MONTH] = Calendar.DECEMBER
                    cal[Calendar.DAY_OF_MONTH] = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
                    val endDate = cal.time

                    filterData.value = DetailEvent.FilterDate(
                        DateTimeUtils.formatTimestamp(startDate.time, "yyyy-MM-dd"),
                        DateTimeUtils.formatTimestamp(endDate.time, "yyyy-MM-dd")
                    )
                }
                PaymentConst.DATE_PRESET.ALL -> {
                    // Empty strings mean no date bound; fetchBaseOnFilter turns them into null.
                    filterData.value = DetailEvent.FilterDate("", "")
                }
                else -> {
                    // An unrecognised preset falls back to today alone.
                    Calendar.getInstance().let { calendar ->
                        filterData.value = DetailEvent.FilterDate(
                            DateTimeUtils.formatTimestamp(calendar.time.time, "yyyy-MM-dd"),
                            DateTimeUtils.formatTimestamp(calendar.time.time, "yyyy-MM-dd")
                        )
                    }
                }
            }
        } ?: run {
            val start = dateFilterDay.startDays
            val end = dateFilterDay.endDays
            // Offsets count days from today. For example, startDays -7 and endDays 0 give the last
            // seven days. If either offset is null, nothing is emitted.
            if (start != null && end != null) {
                val startCal = Calendar.getInstance()
                startCal.add(Calendar.DATE, start)
                val startDate = startCal.time

                val endCal = Calendar.getInstance()
                endCal.add(Calendar.DATE, end)
                val endDate = endCal.time

                filterData.value = DetailEvent.FilterDate(
                    DateTimeUtils.formatTimestamp(startDate.time, "yyyy-MM-dd"),
                    DateTimeUtils.formatTimestamp(endDate.time, "yyyy-MM-dd")
                )
            }
        }
    }

    /**
     * Reads the remote payment config; a missing range falls back to 31 days.
     */
    fun getRemoteConfigFilters() {
        val remoteCalendar = RemoteConfigUtils.getPaymentConfig().customCalendarMaxRange
        calendarMaxRange = remoteCalendar ?: 31
    }


    /**
     * Must run before any other fetch, because it sets the ids the request uses. isInit is true,
     * so the fetch runs even when filterDto equals the stored filter.
     */
    fun init(
        customerId: String?,
        bookId: String? = "",
        startDate: String?,
        endDate: String?,
        filterDto: PaymentFilterDto = this.paymentFilterDto,
        billerCode: String?
    ) {
        this.customerId = customerId
        this.bookId = bookId ?: ""
        fetchBaseOnFilter(filterDto, true, startDate, endDate, billerCode)
    }

    /** Flips the action checkbox; the search input and its hint show only while it is unchecked. */
    fun toggleActionButton() {
        val checked = !currentViewState().checkGet
        viewState.value = currentViewState().copy(checkGet = checked, separatorVisible = !checked)
    }

    /**
     * Publishes historiesList, or only the entries whose displayName contains the query, ignoring
     * case. Entries with a null displayName are dropped while a query is active. postValue makes
     * the call usable off the main thread.
     */
    fun postHistories() = viewModelScope.launch {
        query.value.let {
            if (it.isNullOrBlank()) {
                _histories.postValue(historiesList.toList())
            } else {
                _histories.postValue(
                    historiesList.filter { v ->
                        val query = query.value ?: ""
                        v.displayName?.contains(query, true) == true
                    }
                )
            }
        }
    }

    /**
     * Identical queries are skipped. This only updates the query and does not refilter by itself;
     * postHistories must run to apply it.
     */
    fun searchByQuery(query: String) {
        if (_query.value != query) {
            _query.postValue(query)
        }
    }

    /**
     * Only records the chosen filter in the view state; no fetch starts here.
     */
    fun submitFilter(filter: PaymentFilterDto) {
        viewState.value = currentViewState().copy (
            paymentFilterDto = filter
        )
    }


}
