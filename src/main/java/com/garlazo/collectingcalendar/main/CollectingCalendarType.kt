package com.garlazo.collectingcalendar.main

/** The three tabs of the collecting calendar: dates already past, today's, and coming ones. */
enum class CollectingCalendarType {
    PastCalendar,
    PresentCalendar,
    FutureCalendar
}
