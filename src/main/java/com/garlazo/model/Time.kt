package com.garlazo.model

/**
 * A time of day split into hours, minutes and seconds, which SetSelfReminderActivity changes in
 * place while it works out how long until the reminder.
 */
data class Time(
    var hours: Int,
    var minutes: Int,
    var seconds: Int = 0
)
