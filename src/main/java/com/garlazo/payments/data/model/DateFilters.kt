/*
 * Holds a mutable date selection: an optional preset and optional start and end timestamps.
 */
package com.garlazo.payments.data.model

import com.garlazo.constants.PaymentConst.DATE_PRESET

data class DateFilters(
        var presetValue : DATE_PRESET? = null,
        var startDate : Long? = null,
        var endDate : Long? = null,
)
