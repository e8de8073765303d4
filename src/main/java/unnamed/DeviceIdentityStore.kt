package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.renvelia.base.Environment
import com.renvelia.base.HashUtil
import com.renvelia.base.extensions.getValueAsFlow
import kotlinx.coroutines.flow.first
import java.util.UUID
import javax.inject.Inject

/**
 * Keeps a random identifier and its hash in DataStore. If either is missing, or the hash no longer
 * matches the identifier, isIdentifierChanged reports true.
 */
internal class DeviceIdentityStore @Inject constructor(
    context: Context,
    environment: Environment,
) {
    private val dataStore = context.applicationContext.dataStore

    object PreferenceKeys {
        val factoryResetIdentifier = stringPreferencesKey("factory_reset_identifier")
        val factoryResetIdentifierHash = stringPreferencesKey("factory_reset_identifier_hash")
        val proxyStoredPnh = stringPreferencesKey("proxy_stored_pnh")
        val proxyPrevNonce = stringPreferencesKey("proxy_prev_nonce")
    }

    suspend fun saveHash(
        prefix: String,
        suffix: String,
    ) {
        val hexHash = HashUtil.hashToHex(prefix + suffix)
        dataStore.edit { ProxyPreferencesUpdate(hexHash)(it) }
    }

    suspend fun getOrCreateIdentifier(): String {
        val stored = dataStore.getValueAsFlow(PreferenceKeys.factoryResetIdentifier).first()
        // An empty stored value is treated as absent, and a new identifier is created.
        if (stored.isNotEmpty()) return stored

        val newId = UUID.randomUUID().toString()
        // The identifier and its hash are written in one edit. An identifier stored in the meantime
        // is kept and returned instead. As with setValue, a failed edit is not thrown.
        var result = newId
        runCatching {
            dataStore.edit { prefs ->
                val current = prefs[PreferenceKeys.factoryResetIdentifier].orEmpty()
                if (current.isNotEmpty()) {
                    result = current
                } else {
                    prefs[PreferenceKeys.factoryResetIdentifier] = newId
                    prefs[PreferenceKeys.factoryResetIdentifierHash] = HashUtil.hashToHex(newId)
                }
            }
        }
        return result
    }

    suspend fun isIdentifierChanged(): Boolean {
        val identifier = dataStore.getValueAsFlow(PreferenceKeys.factoryResetIdentifier).first()
        val storedHash = dataStore.getValueAsFlow(PreferenceKeys.factoryResetIdentifierHash).first()

        // An empty value on either side counts as changed. So a store where getOrCreateIdentifier
        // has never run reports true.
        return if (identifier.isNotEmpty() && storedHash.isNotEmpty()) {
            storedHash != HashUtil.hashToHex(identifier)
        } else {
            true
        }
    }

    suspend fun createProxyInfo(): ProxyCookieSubmissionFields {
        val identifier = getOrCreateIdentifier()
        var storedPnh = dataStore.getValueAsFlow(PreferenceKeys.proxyStoredPnh).first()
        val prevNonce = dataStore.getValueAsFlow(PreferenceKeys.proxyPrevNonce).first()

        // Without a stored value, derive it from the identifier and the previous nonce
        if (storedPnh.isEmpty()) {
            // With no previous nonce, the seed is the identifier alone.
            val seed = if (prevNonce.isNotEmpty()) identifier + prevNonce else "" + identifier
            storedPnh = HashUtil.hashToHex(seed)
        }

        // The new nonce is returned but not written to proxyPrevNonce here.
        val newNonce = UUID.randomUUID().toString()
        return ProxyCookieSubmissionFields(identifier, newNonce, storedPnh)
    }

    suspend fun getIdentifierHash(): String {
        // Called for its side effect, so the hash exists before it is read.
        getOrCreateIdentifier()
        return dataStore.getValueAsFlow(PreferenceKeys.factoryResetIdentifierHash).first()
    }
}
