/*
 * Exposes a Preferences DataStore named backend_config_prefs on any Context, which holds the
 * locally cached backend config.
 */
package com.renvelia.backendconfig.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.backendConfigDataStore: DataStore<Preferences> by preferencesDataStore(name = "backend_config_prefs")
