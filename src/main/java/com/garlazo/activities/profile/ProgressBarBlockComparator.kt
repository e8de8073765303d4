/*
 * Sorts progress bar items by ascending rank. Both arguments are cast to ProgressBarItemLiannya,
 * so any other element type throws ClassCastException.
 */
package com.garlazo.activities.profile

import com.garlazo.activities.profile.model.ProgressBarItemLiannya
import java.util.Comparator

class ProgressBarBlockComparator<T> : Comparator<T> {
    override fun compare(v1: T, v2: T): Int {
        val item1 = v1 as ProgressBarItemLiannya
        val item2 = v2 as ProgressBarItemLiannya
        return compareValues(item1.rank, item2.rank)
    }
}
