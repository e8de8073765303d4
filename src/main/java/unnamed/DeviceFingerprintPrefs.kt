/*
 * Declares a Context extension giving one process-wide Preferences DataStore stored under
 * "device_fingerprint_prefs".
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "device_fingerprint_prefs"
)
