package com.zoho.livechat.android.modules.core.domain.entities

import java.util.Comparator

/**
 * Orders departments so that online departments come before the others.
 */
class ChannelSpecialCompareByDescending2<T : Channel.Department> : Comparator<T> {
    /**
     * Compare the department online/offline details
     */
    override fun compare(a: T, b: T): Int = compareValues(
        (b as Channel.Department).isOnline == true,
        (a as Channel.Department).isOnline == true
    )
}
