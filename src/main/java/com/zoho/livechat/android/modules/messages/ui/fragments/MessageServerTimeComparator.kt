/*
 * Sorts messages newest first by serverTime, with null messages or times last; for example, times
 * 5 and 9 order as 9, 5.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.domain.entities.Message

class MessageServerTimeComparator : Comparator<Message?> {
    override fun compare(a: Message?, b: Message?): Int {
        return compareValues(b?.serverTime, a?.serverTime)
    }
}
