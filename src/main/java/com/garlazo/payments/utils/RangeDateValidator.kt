/*
 * Limits a Material date range picker so that, while the end date is still open, only days within
 * maxRangeDays of the chosen start (start included) can be picked. It reads the selection from
 * datePicker, which is set after construction, and lets every date through while that is null.
 */
package com.garlazo.payments.utils

import androidx.core.util.Pair
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import kotlinx.android.parcel.Parcelize
import java.util.concurrent.TimeUnit

@Parcelize
class RangeDateValidator(val maxRangeDays: Int) : CalendarConstraints.DateValidator {

    var datePicker: MaterialDatePicker<*>? = null

    override fun isValid(date: Long): Boolean {
        val currentSelection = datePicker?.selection as Pair<Long?, Long?>?
        return currentSelection?.let { selection ->
            if (selection.first == null) {
                true
            } else if (selection.second != null && selection.second != date) {
                true
            } else {
                // Limit the range to maxRangeDays counted from the selected start date
                date <= selection.first!! + TimeUnit.DAYS.toMillis(maxRangeDays - 1.toLong())
            }
        } ?: true
    }
}
