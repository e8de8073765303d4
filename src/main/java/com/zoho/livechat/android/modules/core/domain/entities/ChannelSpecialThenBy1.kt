package com.zoho.livechat.android.modules.core.domain.entities

import java.util.Comparator

/**
 * Orders by [thenBy] first and falls back to the department name in ascending order.
 */
class ChannelSpecialThenBy1<T>(private val thenBy: Comparator<T>) : Comparator<T> {
    /**
     * Compares its two arguments
     * By Ascending ordering of the name when [thenBy] ties
     */
    override fun compare(a: T, b: T): Int {
        // A non-zero result from [thenBy] is returned unchanged, so the name only orders ties.
        return thenBy.compare(a, b).let { previousCompare ->
            // Ties of the previous comparator are broken by the department name
            if (previousCompare == 0) {
                // compareValues puts a null name first, and an argument that is not a Department
                // throws ClassCastException.
                compareValues(
                    (a as Channel.Department).name,
                    (b as Channel.Department).name
                )
            } else
                previousCompare
        }
    }
}
