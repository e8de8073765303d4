package unnamed

import androidx.datastore.preferences.core.MutablePreferences

/** Stores the given value and drops the previous nonce. */
internal class ProxyPreferencesUpdate(private val value: String) {

    operator fun invoke(preferences: MutablePreferences) {
        preferences[DeviceIdentityStore.PreferenceKeys.proxyStoredPnh] = value
        // Removing an absent key does nothing, so this also works on the first store.
        preferences.remove(DeviceIdentityStore.PreferenceKeys.proxyPrevNonce)
    }
}
