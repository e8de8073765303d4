package com.zoho.livechat.android.modules.messages.ui

import com.zoho.livechat.android.modules.messages.domain.entities.Message

// Orders messages by server time, newest first.
class MessageTimeComparator : Comparator<Message?> {
    override fun compare(a: Message?, b: Message?): Int {
        // Arguments are swapped for newest first; a null message or time sorts last.
        return compareValues(b?.serverTime, a?.serverTime)
    }
}
