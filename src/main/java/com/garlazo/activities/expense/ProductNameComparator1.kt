/*
 * Sorts transaction items by product name ascending, ignoring case via Locale.ROOT lowercasing, so
 * "apple" precedes "Banana"; null items throw.
 */
package com.garlazo.activities.expense

import com.garlazo.database.dto.TransactionItemDto
import java.util.Locale

class ProductNameComparator1<T> : Comparator<TransactionItemDto?> {
    override fun compare(o: TransactionItemDto?, o1: TransactionItemDto?): Int {
        return compareValues(
            o!!.productName.lowercase(Locale.ROOT),
            o1!!.productName.lowercase(Locale.ROOT)
        )
    }
}
