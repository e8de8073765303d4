package com.garlazo.collectingcalendar.main

import com.garlazo.collectingcalendar.main.models.CollectingDate
import com.garlazo.collectingcalendar.main.models.CollectingDateUser

/**
 * What one calendar tab shows: the business's customers, and the due dates that fall into the
 * tab's range. Each list is replaced by its own stream in CollectingCalendarViewModel.
 */
data class CollectingCalendarState(
    val users: List<CollectingDateUser> = emptyList(),
    val items: List<CollectingDate> = emptyList()
)
