package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.modules.messages.domain.entities.Message

// Orders messages by descending server time; missing values sort last.
class MessageTimeComparator : Comparator<Message?> {
    /**
     * Arguments are swapped for descending order; compareValues ranks null lowest, so null times
     * end up last.
     */
    override fun compare(m1: Message?, m2: Message?): Int =
        compareValues(m2?.serverTime, m1?.serverTime)
}
