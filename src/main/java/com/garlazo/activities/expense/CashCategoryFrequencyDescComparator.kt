/*
 * Orders cash categories by descending frequency: the arguments are swapped, so frequency 5 sorts
 * before 2. Null entries throw.
 */
package com.garlazo.activities.expense

import com.garlazo.database.entity.CashCategoryEntity

class CashCategoryFrequencyDescComparator<T> : Comparator<CashCategoryEntity?> {
    override fun compare(o: CashCategoryEntity?, o1: CashCategoryEntity?): Int {
        return compareValues(o1!!.frequency, o!!.frequency)
    }
}
