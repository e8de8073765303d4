// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.commonpreferences.domain.repositories.BaseCommonPreferencesRepository (chat SDK, not served): the stored chat settings.
package com.zoho.livechat.android.modules.commonpreferences.domain.repositories

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.conversations.domain.entities.SalesIQConversationAttributes
import com.zoho.livechat.android.modules.core.domain.entities.Channel

interface BaseCommonPreferencesRepository {
    fun contains(preferenceKey: PreferenceKey): SalesIQResult<Boolean>
    fun getBoolean(preferenceKey: PreferenceKey, defaultValue: Boolean): SalesIQResult<Boolean>
    fun getInt(preferenceKey: PreferenceKey, defaultValue: Int): SalesIQResult<Int>
    fun getLong(preferenceKey: PreferenceKey, defaultValue: Long): SalesIQResult<Long>
    fun getString(preferenceKey: PreferenceKey, defaultValue: String?): SalesIQResult<String?>
    fun getStringSet(preferenceKey: PreferenceKey, defaultValue: Set<String>?): SalesIQResult<Set<String>?>
    fun applyPreferences(preferences: Map<PreferenceKey, Any?>, shouldCommit: Boolean): SalesIQResult<Unit>
    fun remove(preferenceKey: PreferenceKey): SalesIQResult<Unit>
    fun clearEncryptedData(): SalesIQResult<Unit>
    fun getChannel(): SalesIQResult<Channel>
    fun getConversationAttributes(): SalesIQResult<SalesIQConversationAttributes>
    fun getConversationAttributes(id: String): SalesIQResult<SalesIQConversationAttributes>
    fun getWaitingTime(): SalesIQResult<Long>
}
