// Stand-in for Zoho SalesIQ's com.zoho.livechat.android.modules.commonpreferences.data.repositories.CommonPreferencesRepository (chat SDK, not served): the chat settings, stored in the app's SharedPreferences; the portal's channel settings never arrive, so none is stored.
package com.zoho.livechat.android.modules.commonpreferences.data.repositories

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.data.repositories.mappers.value
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.commonpreferences.domain.repositories.BaseCommonPreferencesRepository
import com.zoho.livechat.android.modules.conversations.domain.entities.SalesIQConversationAttributes
import com.zoho.livechat.android.modules.core.domain.entities.Channel

class CommonPreferencesRepository private constructor(application: Application) : BaseCommonPreferencesRepository {

    private val preferences: SharedPreferences =
        application.getSharedPreferences("siq_common_preferences", Context.MODE_PRIVATE)

    private fun <T> read(block: () -> T): SalesIQResult<T> =
        runCatching(block).fold({ SalesIQResult.success(it) }, { SalesIQResult.failure(it) })

    override fun contains(preferenceKey: PreferenceKey): SalesIQResult<Boolean> =
        read { preferences.contains(preferenceKey.value) }

    override fun getBoolean(preferenceKey: PreferenceKey, defaultValue: Boolean): SalesIQResult<Boolean> =
        read { preferences.getBoolean(preferenceKey.value, defaultValue) }

    override fun getInt(preferenceKey: PreferenceKey, defaultValue: Int): SalesIQResult<Int> =
        read { preferences.getInt(preferenceKey.value, defaultValue) }

    override fun getLong(preferenceKey: PreferenceKey, defaultValue: Long): SalesIQResult<Long> =
        read { preferences.getLong(preferenceKey.value, defaultValue) }

    override fun getString(preferenceKey: PreferenceKey, defaultValue: String?): SalesIQResult<String?> =
        read { preferences.getString(preferenceKey.value, defaultValue) }

    override fun getStringSet(preferenceKey: PreferenceKey, defaultValue: Set<String>?): SalesIQResult<Set<String>?> =
        read { preferences.getStringSet(preferenceKey.value, defaultValue) }

    /** Writes every pair; a null value removes the key. A value of another type fails the whole write. */
    @Suppress("UNCHECKED_CAST")
    override fun applyPreferences(preferences: Map<PreferenceKey, Any?>, shouldCommit: Boolean): SalesIQResult<Unit> =
        read {
            val editor = this.preferences.edit()
            preferences.forEach { (key, value) ->
                when (value) {
                    null -> editor.remove(key.value)
                    is Boolean -> editor.putBoolean(key.value, value)
                    is Float -> editor.putFloat(key.value, value)
                    is Int -> editor.putInt(key.value, value)
                    is Long -> editor.putLong(key.value, value)
                    is String -> editor.putString(key.value, value)
                    is Set<*> -> editor.putStringSet(key.value, value as Set<String>)
                    else -> throw IllegalArgumentException("Unsupported preference value for $key")
                }
            }
            if (shouldCommit) editor.commit() else editor.apply()
            Unit
        }

    override fun remove(preferenceKey: PreferenceKey): SalesIQResult<Unit> =
        read { preferences.edit().remove(preferenceKey.value).apply() }

    override fun clearEncryptedData(): SalesIQResult<Unit> = read { preferences.edit().clear().apply() }

    override fun getChannel(): SalesIQResult<Channel> =
        SalesIQResult.failure(IllegalStateException("No chat portal settings are stored"))

    override fun getConversationAttributes(): SalesIQResult<SalesIQConversationAttributes> =
        SalesIQResult.failure(IllegalStateException("No conversation attributes are stored"))

    override fun getConversationAttributes(id: String): SalesIQResult<SalesIQConversationAttributes> =
        getConversationAttributes()

    override fun getWaitingTime(): SalesIQResult<Long> = SalesIQResult.success(0L)

    companion object {
        @Volatile
        private var instance: CommonPreferencesRepository? = null

        @JvmStatic
        fun getInstance(application: Application): CommonPreferencesRepository =
            instance ?: synchronized(this) {
                instance ?: CommonPreferencesRepository(application).also { instance = it }
            }
    }
}
