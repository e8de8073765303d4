/*
 * Loads QRIS batch-settlement dashboard data for a date range and publishes the results to the
 * screen as `Event` values through one `LiveData`. `setSelectedDate` must run first. It fills the
 * shared `selectedDate` filter with a range from `PaymentUtils`. After that,
 * `getBatchSettlementDashboardData` fetches that range. `getDataForNextDate` and
 * `getDataForPreviousDate` move the same `selectedDate` object in place, shifted according to its
 * preset, and then fetch again. After each successful fetch, `checkIfNextPossible` decides whether
 * moving forward is allowed, judged against today's date.
 */
package com.garlazo.payments.qris

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.constants.PaymentConst.DATE_PRESET
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.domain.payments.BankingUseCase
import com.garlazo.payments.data.model.DateFilter
import com.garlazo.payments.data.model.QrisDashboardResponse
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.session.User
import com.garlazo.utils.DateTimeUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class QrisDashboardViewModel @Inject constructor(private val bankingUseCase: BankingUseCase) :
    BaseViewModel() {

    /**
     * Everything the screen reacts to arrives as one of these events, in the order they are set.
     * An observer that is not active only receives the latest one, as `LiveData` keeps a single
     * value.
     */
    sealed class Event {
        data class UpdateData(
            val qrisDashboardResponse: QrisDashboardResponse,
            val startDate: String,
            val endDate: String
        ) : Event()

        data class ApiError(val isServerError: Boolean, val message: String) : Event()
        data class UpdateDateFilterTitle(val dateFilter: DateFilter) : Event()
        object ShowProgress : Event()
        data class EnableNextButton(val shouldEnableNext: Boolean) : Event()
    }

    private val eventStatus = MutableLiveData<Event>()
    val observeEvent: LiveData<Event> = eventStatus

    lateinit var dateFiltersList: ArrayList<DateFilter>
    /**
     * This is the one filter that every method reads and mutates in place. Reading it before
     * `setSelectedDate` has run throws, because the property is `lateinit`.
     */
    internal lateinit var selectedDate: DateFilter

    /**
     * This runs in its own coroutine, so its `EnableNextButton` event is set after the
     * `UpdateData` event that came before the call.
     */
    private fun checkIfNextPossible() = viewModelScope.launch {
        if (selectedDate.presetValue == DATE_PRESET.CUSTOM_RANGE) {
            val startDate = selectedDate.startDate
            val endDate = selectedDate.endDate

            if (startDate != null && endDate != null) {
                val calendarFuture = Calendar.getInstance().apply {
                    timeInMillis = endDate
                }
                val calendarOldStart = Calendar.getInstance().apply {
                    timeInMillis = startDate
                }
                // This holds the range length in days, counted across year ends. Example: start on
                // day 10, end on day 14, so the end moves 4 days to day 18, and next is enabled
                // only if 18 is before today.
                val oldRangeDaysCount = daysBetween(calendarOldStart, calendarFuture)
                // Shift the end of the range forward by the range length and check it is still before today
                calendarFuture.add(Calendar.DATE, oldRangeDaysCount)
                val today = Calendar.getInstance()
                // The shifted end counts as in the past only if its year is earlier, or if the
                // year is the same and its day of the year is earlier. The time of day is ignored.
                setEventStatus(Event.EnableNextButton(
                    calendarFuture[Calendar.YEAR] < today[Calendar.YEAR] ||
                        (calendarFuture[Calendar.YEAR] == today[Calendar.YEAR] &&
                            calendarFuture[Calendar.DAY_OF_YEAR] < today[Calendar.DAY_OF_YEAR])
                ))
            }
        } else {
            // When `endDate` is null this calendar stays at "now", so `isToday` is true and the
            // next button is disabled.
            val dataEndDate = Calendar.getInstance().apply {
                if (selectedDate.endDate != null) {
                    timeInMillis = selectedDate.endDate!!
                }
            }
            val today = Calendar.getInstance()
            val isToday = dataEndDate[Calendar.DAY_OF_YEAR] == today[Calendar.DAY_OF_YEAR] &&
                dataEndDate[Calendar.YEAR] == today[Calendar.YEAR]
            setEventStatus(Event.EnableNextButton(!isToday))
        }
    }

    /**
     * `LiveData.value` may only be set on the main thread, so each event is posted from
     * `Dispatchers.Main` whichever dispatcher called this.
     */
    private suspend fun setEventStatus(event: Event) = withContext(Dispatchers.Main) {
        eventStatus.value = event
    }

    /**
     * This counts day-of-year difference plus the full length of every year crossed, taking each
     * length from the cursor's current year. Example: start on day 364 of a 365-day year, end on
     * day 2 of the next year. That gives 2 − 364 = −362, then adding 365 gives 3.
     */
    private fun daysBetween(start: Calendar, end: Calendar): Int {
        val cursor = start.clone() as Calendar
        var days = end[Calendar.DAY_OF_YEAR] - start[Calendar.DAY_OF_YEAR]
        while (cursor[Calendar.YEAR] < end[Calendar.YEAR]) {
            days += cursor.getActualMaximum(Calendar.DAY_OF_YEAR)
            cursor.add(Calendar.YEAR, 1)
        }
        return days
    }

    fun getBatchSettlementDashboardData() = viewModelScope.launch {
        // Progress and the filter title are emitted before the null check. If either bound is
        // null, no further event follows them.
        setEventStatus(Event.ShowProgress)
        setEventStatus(Event.UpdateDateFilterTitle(selectedDate))
        val startDate = selectedDate.startDate
        val endDate = selectedDate.endDate

        if (startDate != null && endDate != null) {
            // Only the date part is sent, so the time of day carried over by the range shifts does
            // not affect the request.
            val start = DateTimeUtils.formatTimestamp(startDate, "yyyy-MM-dd")
            val end = DateTimeUtils.formatTimestamp(endDate, "yyyy-MM-dd")
            when (val response = bankingUseCase.getQrisBatchSettlementDashboard(
                User.getUserId(),
                start,
                end
            )) {
                is ApiSuccessResponse -> {
                    setEventStatus(Event.UpdateData(response.body, start, end))
                    checkIfNextPossible()
                }
                is ApiErrorResponse -> {
                    val errorMessage = response.errorMessage
                    // The flag is true only for a non-blank message that differs from this one
                    // fixed text. A blank message or this text gives false.
                    val apiError = errorMessage.isNotBlank() &&
                        errorMessage != "Terjadi kesalahan dengan permintaanmu, silakan cek koneksi internetmu"
                    setEventStatus(Event.ApiError(apiError, errorMessage))
                }
                else -> setEventStatus(Event.ApiError(false, ""))
            }
        }
    }

    fun getDataForNextDate() {
        val selectedNextDate = Calendar.getInstance()
        when (selectedDate.presetValue) {
            // Both bounds become the day after the old end, at the old end's time of day.
            DATE_PRESET.TODAY -> {
                selectedDate.endDate?.let {
                    selectedNextDate.timeInMillis = it
                    selectedNextDate.add(Calendar.DATE, 1)
                    selectedDate.startDate = selectedNextDate.timeInMillis
                    selectedDate.endDate = selectedNextDate.timeInMillis
                }
            }

            // The new range is the seven days after the old end. Example: an end on the 7th gives
            // the 8th to the 14th.
            DATE_PRESET.LAST_SEVEN_DAYS -> {
                selectedDate.endDate?.let {
                    selectedNextDate.timeInMillis = it
                    selectedNextDate.add(Calendar.DATE, 1)
                    selectedDate.startDate = selectedNextDate.timeInMillis
                    selectedNextDate.add(Calendar.DATE, 6)
                    selectedDate.endDate = selectedNextDate.timeInMillis
                }
            }

            // Adding a month before setting day 1 avoids overflow from long months. Example: an
            // end on 31 January becomes a day in February, then 1 February, and the new end is
            // February's last day.
            DATE_PRESET.THIS_MONTH -> {
                selectedDate.endDate?.let {
                    selectedNextDate.timeInMillis = it
                    selectedNextDate.add(Calendar.MONTH, 1)
                    selectedNextDate.set(Calendar.DATE, 1)
                    selectedDate.startDate = selectedNextDate.timeInMillis
                    selectedNextDate.set(
                        Calendar.DATE,
                        selectedNextDate.getActualMaximum(Calendar.DATE)
                    )
                    val today = Calendar.getInstance()
                    // If the month's last day is still ahead of today in the same year, the end is
                    // clamped to the current moment.
                    if (selectedNextDate[Calendar.YEAR] == today[Calendar.YEAR] &&
                        selectedNextDate[Calendar.DAY_OF_YEAR] > today[Calendar.DAY_OF_YEAR]
                    ) {
                        selectedDate.endDate = today.timeInMillis
                    } else {
                        selectedDate.endDate = selectedNextDate.timeInMillis
                    }
                }
            }

            DATE_PRESET.CUSTOM_RANGE -> {
                val startDate = selectedDate.startDate
                val endDate = selectedDate.endDate

                if (startDate != null && endDate != null) {
                    val calendar2 = Calendar.getInstance().apply {
                        timeInMillis = endDate
                    }
                    val calendar1 = Calendar.getInstance().apply {
                        timeInMillis = startDate
                    }
                    // Length as a day difference, counted across year ends. Example: the 3rd to
                    // the 5th gives 2, so the next range is the 6th to the 8th.
                    val daysDiff = daysBetween(calendar1, calendar2)

                    // The new range starts the day after the old end, keeping the old end's time
                    // of day.
                    calendar2.add(Calendar.DATE, 1)
                    selectedDate.startDate = calendar2.timeInMillis
                    calendar2.add(Calendar.DATE, daysDiff)
                    selectedDate.endDate = calendar2.timeInMillis
                }
            }
            else -> {}
        }
        // The fetch runs for every preset, including ones the `when` leaves untouched.
        getBatchSettlementDashboardData()
    }

    fun getDataForPreviousDate() {
        val selectedPreviousDate = Calendar.getInstance()
        when (selectedDate.presetValue) {
            // Both bounds become the day before the old start, at the old start's time of day.
            DATE_PRESET.TODAY -> {
                selectedDate.startDate?.let {
                    selectedPreviousDate.timeInMillis = it
                    selectedPreviousDate.add(Calendar.DATE, -1)
                    selectedDate.startDate = selectedPreviousDate.timeInMillis
                    selectedDate.endDate = selectedPreviousDate.timeInMillis
                }
            }

            // The new range is the seven days before the old start. Example: a start on the 8th
            // gives the 1st to the 7th.
            DATE_PRESET.LAST_SEVEN_DAYS -> {
                selectedDate.startDate?.let {
                    selectedPreviousDate.timeInMillis = it
                    selectedPreviousDate.add(Calendar.DATE, -1)
                    selectedDate.endDate = selectedPreviousDate.timeInMillis
                    selectedPreviousDate.add(Calendar.DATE, -6)
                    selectedDate.startDate = selectedPreviousDate.timeInMillis
                }
            }

            // This runs from the first to the last day of the month before the old start. Example:
            // a start on 1 March gives 1 February to February's last day. No clamp to today is
            // needed, as the range only moves back.
            DATE_PRESET.THIS_MONTH -> {
                selectedDate.startDate?.let {
                    selectedPreviousDate.timeInMillis = it
                    selectedPreviousDate.add(Calendar.MONTH, -1)
                    selectedPreviousDate.set(Calendar.DATE, 1)
                    selectedDate.startDate = selectedPreviousDate.timeInMillis
                    selectedPreviousDate.set(
                        Calendar.DATE,
                        selectedPreviousDate.getActualMaximum(Calendar.DATE)
                    )
                    selectedDate.endDate = selectedPreviousDate.timeInMillis
                }
            }

            DATE_PRESET.CUSTOM_RANGE -> {
                val startDate = selectedDate.startDate
                val endDate = selectedDate.endDate

                if (startDate != null && endDate != null) {
                    val calendar2 = Calendar.getInstance().apply {
                        timeInMillis = endDate
                    }
                    val calendar1 = Calendar.getInstance().apply {
                        timeInMillis = startDate
                    }
                    // Example: a range from the 6th to the 8th gives a difference of 2, so the new
                    // range is the 3rd to the 5th.
                    val daysDiff = daysBetween(calendar1, calendar2)

                    // The new end is the day before the old start, at the old start's time of day,
                    // and the start then moves back by the same day difference.
                    calendar1.add(Calendar.DATE, -1)
                    selectedDate.endDate = calendar1.timeInMillis
                    calendar1.add(Calendar.DATE, -daysDiff)
                    selectedDate.startDate = calendar1.timeInMillis
                }
            }
            else -> {}
        }
        getBatchSettlementDashboardData()
    }

    /**
     * The given `DateFilter` is kept and mutated, not copied, so later range shifts change the
     * caller's object too. This only sets state; nothing is fetched until
     * `getBatchSettlementDashboardData` is called.
     */
    fun setSelectedDate(dateFilter: DateFilter) {
        selectedDate = dateFilter
        val (startDate, endDate) = PaymentUtils.getDateRange(dateFilter)
        selectedDate.startDate = startDate
        selectedDate.endDate = endDate
    }
}
