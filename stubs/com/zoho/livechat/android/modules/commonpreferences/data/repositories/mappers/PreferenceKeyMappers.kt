// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.commonpreferences.data.repositories.mappers (chat SDK, not served): the stored name of each PreferenceKey.
package com.zoho.livechat.android.modules.commonpreferences.data.repositories.mappers

import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey

/** The key's name as stored, e.g. "siq_calls_queue_position" for CallsQueuePosition. */
val PreferenceKey.value: String
    @JvmName("storedName") get() = "siq" + name.replace(Regex("([A-Z])"), "_$1").lowercase()

fun PreferenceKey.getValue(): String = value
