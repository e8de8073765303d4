/*
 * Reads and writes string preferences in a DataStore. Read failures become empty strings and write
 * failures come back as a failed Result.
 */
package com.renvelia.base.extensions

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

fun DataStore<Preferences>.getValueAsFlow(key: Preferences.Key<String>): Flow<String> {
    // After a read failure, the flow emits one empty-preferences value mapped to an empty string,
    // then completes.
    return this.data
        .catch {
            // Any read failure falls back to empty preferences
            emit(emptyPreferences())
        }
        .map { preferences ->
            runCatching {
                preferences[key] ?: ""
            }.getOrDefault("")
        }
}

suspend fun DataStore<Preferences>.setValue(
    key: Preferences.Key<String>,
    value: String
): Result<Preferences> {
    // Exceptions thrown by edit come back as a failed Result instead of being thrown to the
    // caller.
    return runCatching {
        this.edit { settings ->
            settings[key] = value
        }
    }
}
