/*
 * Sorts categories by descending frequency, so 7 comes before 3; a null element throws
 * NullPointerException.
 */
package com.garlazo.activities.expense

import com.garlazo.activities.expense.data.Category

class CategoryFrequencyDescComparator<T> : Comparator<Category?> {
    override fun compare(o: Category?, o1: Category?): Int {
        return compareValues(o1!!.frequency, o!!.frequency)
    }
}
