package com.garlazo.activities.profile

import com.garlazo.activities.profile.model.ProgressBarItemLiannya
import java.util.Comparator

class ProgressBarBlockComparator<T> : Comparator<T> {
    override fun compare(v1: T, v2: T): Int {
        // Every element must be a ProgressBarItemLiannya or the cast throws ClassCastException;
        // sorts by ascending rank.
        val obj1 = v1 as ProgressBarItemLiannya
        val obj2 = v2 as ProgressBarItemLiannya
        return compareValues(obj1.rank, obj2.rank)
    }
}
