/*
 * Turns a DateFilter into a pair of epoch-millisecond bounds, where null means the bound is open.
 * A preset is checked first, then the relative day offsets, and if neither applies both bounds are
 * null. Only date fields are moved, so every computed bound keeps the current time of day and is
 * not midnight.
 */
package com.garlazo.activities.edc.cardhistory.utils

import com.garlazo.constants.PaymentConst
import com.garlazo.payments.data.model.DateFilter
import java.util.Calendar

object PaymentAuxilliary {
    fun getDates(dateFilterDay: DateFilter): Pair<Long?, Long?> {
        // If the preset matches none of the branches, control falls through to the day-offset
        // check.
        dateFilterDay.presetValue?.let { preset ->
            val calendar = Calendar.getInstance()
            when (preset) {
                PaymentConst.DATE_PRESET.THIS_MONTH -> {
                    val end = calendar.timeInMillis
                    // For example, on the 17th at 15:00, start is the 1st at 15:00 and end is now.
                    calendar.set(Calendar.DATE, 1)
                    val start = calendar.timeInMillis
                    return Pair(start, end)
                }
                PaymentConst.DATE_PRESET.LAST_MONTH -> {
                    // The month step happens before the day is set to 1, so on the 31st the
                    // calendar clamps to the last day of the previous month, and day 1 then lands
                    // on that month's first day.
                    val lastMonthCalendar = Calendar.getInstance().apply {
                        add(Calendar.MONTH, -1)
                        set(Calendar.DATE, 1)
                    }
                    val start = lastMonthCalendar.timeInMillis
                    lastMonthCalendar.set(Calendar.DATE, lastMonthCalendar.getActualMaximum(Calendar.DATE))
                    val end = lastMonthCalendar.timeInMillis
                    return Pair(start, end)
                }
                PaymentConst.DATE_PRESET.THIS_WEEK -> {
                    val end = calendar.timeInMillis
                    val dow = calendar.get(Calendar.DAY_OF_WEEK)
                    // Calendar.MONDAY is 2. On a Wednesday (4) this adds -2, and on a Sunday (1)
                    // it adds -6, so a week always runs Monday to Sunday.
                    calendar.add(Calendar.DATE, if (dow != Calendar.SUNDAY) Calendar.MONDAY - dow else -6)
                    val start = calendar.timeInMillis
                    return Pair(start, end)
                }
                PaymentConst.DATE_PRESET.LAST_WEEK -> {
                    val dow = calendar.get(Calendar.DAY_OF_WEEK)
                    // The extra -7 moves back to the previous week's Monday, and adding 6 then
                    // reaches that week's Sunday.
                    calendar.add(Calendar.DATE, (if (dow != Calendar.SUNDAY) Calendar.MONDAY - dow else -6) - 7)
                    val start = calendar.timeInMillis
                    calendar.add(Calendar.DATE, 6)
                    return Pair(start, calendar.timeInMillis)
                }
                PaymentConst.DATE_PRESET.TODAY -> {
                    val start = calendar.timeInMillis
                    // Both bounds are the same instant, so any range check on the caller's side
                    // decides whether a whole day is covered.
                    return Pair(start, start)
                }
                PaymentConst.DATE_PRESET.YESTERDAY -> {
                    calendar.add(Calendar.DATE, -1)
                    val start = calendar.timeInMillis
                    return Pair(start, start)
                }
                PaymentConst.DATE_PRESET.THIS_YEAR -> {
                    val end = calendar.timeInMillis
                    // Start becomes January 1 at the current time of day.
                    calendar.set(Calendar.MONTH, Calendar.JANUARY)
                    calendar.set(Calendar.DATE, 1)
                    val start = calendar.timeInMillis
                    return Pair(start, end)
                }
                PaymentConst.DATE_PRESET.LAST_YEAR -> {
                    calendar.set(Calendar.MONTH, Calendar.JANUARY)
                    calendar.set(Calendar.DATE, 1)
                    // Start is January 1 of the previous year, and end is December 31 of that same
                    // year.
                    calendar.add(Calendar.YEAR, -1)
                    val start = calendar.timeInMillis
                    calendar.set(Calendar.MONTH, Calendar.DECEMBER)
                    calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE))
                    val end = calendar.timeInMillis
                    return Pair(start, end)
                }
                PaymentConst.DATE_PRESET.LAST_SEVEN_DAYS -> {
                    val end = calendar.timeInMillis
                    // Going back 6 days counts today as the seventh day, and the ten-day preset
                    // goes back 9 days for the same reason.
                    calendar.add(Calendar.DATE, -6)
                    val start = calendar.timeInMillis
                    return Pair(start, end)
                }
                PaymentConst.DATE_PRESET.LAST_TEN_DAYS -> {
                    val end = calendar.timeInMillis
                    calendar.add(Calendar.DATE, -9)
                    val start = calendar.timeInMillis
                    return Pair(start, end)
                }
                PaymentConst.DATE_PRESET.CUSTOM_RANGE -> {
                    // The stored bounds are passed through unchanged, so either one may be null.
                    return Pair(dateFilterDay.startDate, dateFilterDay.endDate)
                }
                PaymentConst.DATE_PRESET.ALL -> {
                    return Pair(null, null)
                }
            }
        }
        // Both offsets must be present, and each is added to today on its own calendar. For
        // example, startDays -30 with endDays 0 gives 30 days ago to now.
        dateFilterDay.startDays?.let { startDays ->
            dateFilterDay.endDays?.let { endDays ->
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DATE, startDays)
                val start = calendar.timeInMillis
                val calendarEnd = Calendar.getInstance()
                calendarEnd.add(Calendar.DATE, endDays)
                val end = calendarEnd.timeInMillis
                return Pair(start, end)
            }
        }
        return Pair(null, null)
    }
}
