package com.garlazo.activities.transactionreport

import android.content.Context
import com.garlazo.R

/** A report's period: first and last day as ISO dates ("2024-05-01"), both included. */
data class DateRange(var startDate: String, var endDate: String) {

    /** False only while both ends still hold the report screen's placeholder labels. */
    fun isRangeSpecified(context: Context): Boolean =
        !(startDate == context.getString(R.string.transaction_report_start_date_label) &&
            endDate == context.getString(R.string.transaction_report_end_date_label))
}
