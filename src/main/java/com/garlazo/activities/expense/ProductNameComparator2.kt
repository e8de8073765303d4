/*
 * Orders transaction items case-insensitively by product name, lowercasing with Locale.ROOT so
 * "Zebra" follows "apple"; a null item throws.
 */
package com.garlazo.activities.expense

import com.garlazo.database.dto.TransactionItemDto
import java.util.Locale

class ProductNameComparator2<T> : Comparator<TransactionItemDto?> {
    override fun compare(o: TransactionItemDto?, o1: TransactionItemDto?): Int {
        return compareValues(
            o!!.productName.lowercase(Locale.ROOT),
            o1!!.productName.lowercase(Locale.ROOT)
        )
    }
}
