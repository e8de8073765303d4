/*
 * Models one row of a collecting calendar list, holding an optional user, a timestamp, a date, a
 * row type and an optional calendar type.
 */
package com.garlazo.collectingcalendar.main.models

import com.garlazo.baseui.DefaultRVAdapterModel
import com.garlazo.collectingcalendar.main.CollectingCalendarType
import java.util.Date

open class CollectingDate(
    val user: CollectingDateUser?,
    val timeMillis: Long,
    var date: Date?,
    val type: CollectingDateType,
    val calendarType: CollectingCalendarType?
) : DefaultRVAdapterModel() {
    /**
     * The id hashes the user's name followed by timeMillis, so name "A" and time 5 hash the string
     * "A5"; every row without a user gets -1.
     */
    final override val id: Int
        get() = user?.let { ("${it.name}$timeMillis").hashCode() } ?: -1
}
