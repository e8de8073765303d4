/*
 * Collects typed preference values in a map through chained put calls, then hands the whole map to
 * the repository in one apply call. Encrypted-data clearing goes straight to the repository and
 * does not touch the pending map.
 */
package com.zoho.livechat.android.modules.commonpreferences.domain.usecases

import com.zoho.livechat.android.modules.common.result.SalesIQResult
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey
import com.zoho.livechat.android.modules.commonpreferences.domain.repositories.BaseCommonPreferencesRepository

internal class SaveDataToSharedPreferencesUseCases(
    private val commonPreferencesRepository: BaseCommonPreferencesRepository
) {
    /**
     * Keyed by PreferenceKey, so a second put for the same key replaces the first; nothing here
     * clears the map, so entries stay after apply.
     */
    private val preferenceMap: MutableMap<PreferenceKey, Any?> = mutableMapOf()

    fun clearEncryptedData(): SalesIQResult<Unit> {
        return commonPreferencesRepository.clearEncryptedData()
    }

    /**
     * Each put returns this, so calls chain, as putInt(a, 1).putBoolean(b, true).apply().
     */
    fun putBoolean(preferenceKey: PreferenceKey, value: Boolean): SaveDataToSharedPreferencesUseCases {
        preferenceMap[preferenceKey] = value
        return this
    }

    fun putFloat(preferenceKey: PreferenceKey, value: Float): SaveDataToSharedPreferencesUseCases {
        preferenceMap[preferenceKey] = value
        return this
    }

    fun putInt(preferenceKey: PreferenceKey, value: Int): SaveDataToSharedPreferencesUseCases {
        preferenceMap[preferenceKey] = value
        return this
    }

    fun putLong(preferenceKey: PreferenceKey, value: Long): SaveDataToSharedPreferencesUseCases {
        preferenceMap[preferenceKey] = value
        return this
    }

    /**
     * A null value is stored as an entry, not skipped.
     */
    fun putString(
        preferenceKey: PreferenceKey,
        value: String?
    ): SaveDataToSharedPreferencesUseCases {
        preferenceMap[preferenceKey] = value
        return this
    }

    fun putStringSet(
        preferenceKey: PreferenceKey,
        value: Set<String?>?
    ) : SaveDataToSharedPreferencesUseCases{
        preferenceMap[preferenceKey] = value
        return this
    }

    /**
     * JvmOverloads gives Java callers an apply() without arguments; shouldCommit defaults to false
     * and is passed through as given.
     */
    @JvmOverloads
    fun apply(shouldCommit: Boolean = false): SalesIQResult<Unit> {
        return commonPreferencesRepository.applyPreferences(preferenceMap, shouldCommit)
    }

}
