/*
 * Saves the backend config as a JSON string in the shared DataStore. The key is derived from the
 * injected environment, so each environment keeps its own cached copy.
 */
package com.renvelia.backendconfig.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import com.renvelia.base.Environment
import com.renvelia.base.extensions.setValue
import java.util.Locale
import javax.inject.Inject

class BackendConfigLocalDataSource @Inject constructor(
    context: Context,
    private val environment: Environment
) {
    /**
     * Uses the application context, so the store is not tied to the lifetime of the caller's
     * context.
     */
    val dataStore: DataStore<Preferences> = context.applicationContext.backendConfigDataStore

    suspend fun saveConfig(config: String) {
        dataStore.setValue(
            key = preferenceKey(),
            value = config
        )
    }

    /**
     * Builds the key as backend_config_ plus the lowercased environment name; the English locale
     * keeps the key stable whatever the device language.
     */
    fun preferenceKey() =
        stringPreferencesKey("backend_config_${environment.name.lowercase(Locale.ENGLISH)}")
}
