/*
 * Stores debug header overrides in a preferences DataStore as a master switch and a JSON list of
 * HeaderOverride rows, and exposes both as flows. Each edit reads the current list once with
 * first(), changes it, and writes the whole list back as JSON. A collector started in init
 * combines the switch and the list into a key-to-value map of the enabled rows. It caches that map
 * for synchronous readers.
 */
package com.garlazo.debug

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The delegate gives one shared DataStore for this name, and every read and edit below goes
 * through it.
 */
internal val Context.debugHeaderDataStore by preferencesDataStore(name = "debug_header_prefs")

@Singleton
class DebugHeaderStore @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {
        private val MASTER_ENABLED = booleanPreferencesKey("overrides_enabled")
        private val HEADERS_JSON = stringPreferencesKey("headers_json")
    }

    // This scope has a SupervisorJob and runs the snapshot collector for the life of the
    // singleton; nothing here cancels it.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    
    // This is empty until the first emission. @Volatile lets a thread calling getOverridesSync see
    // the map the collector last wrote.
    @Volatile
    private var cachedOverrides: Map<String, String> = emptyMap()

    init {
        // Keep an in-memory snapshot of the active overrides for synchronous readers
        combine(
            context.debugHeaderDataStore.data.map { it[MASTER_ENABLED] ?: false },
            context.debugHeaderDataStore.data.map { prefs ->
                val json = prefs[HEADERS_JSON] ?: ""
                // A missing key, an empty string or unparseable JSON all give an empty list.
                if (json.isEmpty()) {
                    emptyList()
                } else {
                    val type = object : TypeToken<List<HeaderOverride>>() {}.type
                    try {
                        gson.fromJson<List<HeaderOverride>?>(json, type)
                    } catch (e: Exception) {
                        emptyList()
                    }
                }
            }
        ) { enabled, list ->
            if (!enabled) emptyMap()
            else list!!.filter { it.isEnabled }.associate { it.key to it.value }
        }.onEach { cachedOverrides = it }.launchIn(scope)
    }

    // A missing key counts as off.
    val masterEnabledFlow: Flow<Boolean> = 
        context.debugHeaderDataStore.data.map { it[MASTER_ENABLED] ?: false }

    private val gson = Gson()

    // This decodes the stored JSON on every emission, and the edit methods take its first value as
    // the current list.
    val headerOverrides: Flow<List<HeaderOverride>> = 
        context.debugHeaderDataStore.data.map { prefs ->
            val json = prefs[HEADERS_JSON] ?: ""
            if (json.isEmpty()) {
                emptyList()
            } else {
                val type = object : TypeToken<List<HeaderOverride>>() {}.type
                try {
                    gson.fromJson<List<HeaderOverride>>(json, type)!!
                } catch (e: Exception) {
                    emptyList()
                }
            }
        }

    suspend fun setMasterEnabled(enabled: Boolean) {
        context.debugHeaderDataStore.edit { prefs ->
            prefs[MASTER_ENABLED] = enabled
        }
    }

    fun getOverridesSync(): Map<String, String> = cachedOverrides

    // Any row whose key matches ignoring case is dropped, and the new row is appended enabled. For
    // example, [Accept, X-Id] plus x-id gives [Accept, x-id].
    suspend fun addHeader(key: String, value: String) {
        val current = headerOverrides.first().toMutableList()
        current.removeAll { it.key.equals(key, ignoreCase = true) }
        current.add(HeaderOverride(key, value, true))
        saveOverrides(current)
    }

    suspend fun removeHeader(key: String) {
        // Keys must match exactly, case included.
        val current = headerOverrides.first().filter { it.key != key }
        saveOverrides(current)
    }

    suspend fun toggleHeader(key: String, isEnabled: Boolean) {
        // An unknown key leaves every row as it was, and the list is still written back.
        val current = headerOverrides.first().map {
            if (it.key == key) {
                it.copy(isEnabled = isEnabled)
            } else it
        }
        saveOverrides(current)
    }

    private suspend fun saveOverrides(overrides: List<HeaderOverride>) {
        // This replaces the stored JSON, and the combine in init then refreshes the cached map.
        context.debugHeaderDataStore.edit { prefs ->
            prefs[HEADERS_JSON] = gson.toJson(overrides)
        }
    }
}
