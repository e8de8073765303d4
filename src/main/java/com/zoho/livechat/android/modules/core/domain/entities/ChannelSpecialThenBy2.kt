package com.zoho.livechat.android.modules.core.domain.entities

import java.util.Comparator

/**
 * Orders by [thenBy] first and falls back to the department name in ascending order.
 */
class ChannelSpecialThenBy2<T : Channel.Department>(private val thenBy: Comparator<T>) :
    Comparator<T> {
    /**
     * Compares by [thenBy], then by the department name
     */
    override fun compare(a: T, b: T): Int {
        return thenBy.compare(a, b).let { previousCompare ->
            // Ties of the previous comparator are broken by the department name
            if (previousCompare == 0) {
                // compareValues puts a null name before any non-null name, so nameless departments
                // come first within each tie.
                compareValues((a as Channel.Department).name, (b as Channel.Department).name)
            } else
                previousCompare
        }
    }
}
