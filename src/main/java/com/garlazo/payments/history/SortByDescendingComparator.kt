/*
 * Orders PaymentHistory items newest day first and ignores the time of day.
 */
package com.garlazo.payments.history

import com.garlazo.payments.data.model.PaymentHistory
import com.garlazo.utils.formatDateWithPattern
import com.garlazo.utils.parseTimeMillis

class SortByDescendingComparator<T> : Comparator<T> {
    /**
     * The arguments are swapped to sort descending, and any element that is not a PaymentHistory
     * throws ClassCastException.
     */
    override fun compare(o: T, o1: T): Int {
        return compareValues(
            parseTimeMillis(formatDateWithPattern((o1 as PaymentHistory).timestamp, "dd MMM yyyy"), "dd MMM yyyy"),
            parseTimeMillis(formatDateWithPattern((o as PaymentHistory).timestamp, "dd MMM yyyy"), "dd MMM yyyy")
        )
    }
}
