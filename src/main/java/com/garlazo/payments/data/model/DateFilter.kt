/*
 * Describes one selectable date filter: a label, an optional preset, day offsets, and mutable
 * checked state and dates.
 */
package com.garlazo.payments.data.model

import com.garlazo.constants.PaymentConst.DATE_PRESET

data class DateFilter(
    val label: String,
    val presetValue : DATE_PRESET?,
    val endDays: Int? = null,
    val startDays: Int? = null,
    var isChecked : Boolean = false,
    var startDate : Long? = null,
    var endDate : Long? = null,
)
