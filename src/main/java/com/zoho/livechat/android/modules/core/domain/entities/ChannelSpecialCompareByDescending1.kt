package com.zoho.livechat.android.modules.core.domain.entities

import java.util.Comparator

/**
 * Orders departments so that online departments come before the others.
 */
class ChannelSpecialCompareByDescending1<T> : Comparator<T> {
    /**
     * Compares its two arguments
     * By Descending ordering of the online state
     */
    override fun compare(a: T, b: T): Int = compareValues(
        (b as Channel.Department).isOnline == true,
        (a as Channel.Department).isOnline == true
    )
}
