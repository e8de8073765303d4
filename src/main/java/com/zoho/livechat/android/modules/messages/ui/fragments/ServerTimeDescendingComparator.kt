/*
 * Orders messages newest first by serverTime. Swapping the arguments to compareValues also puts
 * null times and null messages last.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.domain.entities.Message

internal class ServerTimeDescendingComparator : Comparator<Message?> {
    override fun compare(o1: Message?, o2: Message?): Int {
        return compareValues(o2?.serverTime, o1?.serverTime)
    }
}
