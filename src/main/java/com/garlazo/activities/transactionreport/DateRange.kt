package com.garlazo.activities.transactionreport

/** A report's period: first and last day as ISO dates ("2024-05-01"), both included. */
data class DateRange(var startDate: String, var endDate: String)
