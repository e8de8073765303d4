/*
 * Keeps the cached backend config in step with the server. refreshConfig fetches a config, checks
 * it, stamps it with an absolute expiry and stores it. getConfig reads the cache and falls back to
 * a default. validateConfig refreshes when the cache is blank, not from remote, or out of its
 * expiry window. All three share the one environment-keyed DataStore entry, and all read time from
 * the injected provider.
 */
package com.renvelia.backendconfig.data.repository

import com.renvelia.backendconfig.AccurateTimeProvider
import com.renvelia.backendconfig.data.local.BackendConfigLocalDataSource
import com.renvelia.backendconfig.data.remote.BackendConfigRemoteDataSource
import com.renvelia.backendconfig.models.BackendConfig
import com.renvelia.backendconfig.models.defaultBackendConfig
import com.renvelia.backendconfig.models.isValid
import com.renvelia.backendconfig.models.toDomain
import com.renvelia.base.extensions.getValueAsFlow
import com.google.gson.Gson
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.first

class BackendConfigRepository @Inject constructor(
    private val remoteDataSource: BackendConfigRemoteDataSource,
    private val storage: BackendConfigLocalDataSource,
    private val gson: Gson,
    private val currentTimeProvider: AccurateTimeProvider
) {
    /**
     * An invalid or missing remote result still yields success with nothing saved; failure comes
     * only from exceptions while stamping, serializing or saving.
     */
    suspend fun refreshConfig(): Result<Unit> = runCatching {
        val remoteDto = remoteDataSource.fetchConfig(
            platform = "android",
            version = "5.3.1"
        )
        if (remoteDto != null && remoteDto.isValid()) {
            val expirySeconds = remoteDto.configExpirySeconds

            // Only expiry windows between 1 second and 48 hours are accepted
            if (expirySeconds == null || expirySeconds <= 0 || expirySeconds > 172800) {
                // Returns from the runCatching block only, so the old cache stays untouched and
                // the call reports success.
                return@runCatching
            }

            // The expiry is stored as absolute time: now 1_700_000_000 plus 3600 gives
            // 1_700_003_600.
            val backendConfig = remoteDto.toDomain(
                source = "remote",
                epochExpiryTimeSeconds = currentTimeProvider.fetchUnixTimeSeconds() + expirySeconds
            )
            storage.saveConfig(gson.toJson(backendConfig))
        }
    }

    /**
     * A blank stored entry and any read or parse exception both fall back to defaultBackendConfig.
     */
    suspend fun getConfig(): BackendConfig = runCatching {
        storage.dataStore.getValueAsFlow(
            storage.preferenceKey()
        ).first().takeIf { it.isNotBlank() }?.let {
            gson.fromJson(it, BackendConfig::class.java)
        } ?: defaultBackendConfig

    }.getOrNull() ?: defaultBackendConfig

    suspend fun validateConfig(): Result<Unit> = runCatching {
        val config = storage.dataStore.getValueAsFlow(
            storage.preferenceKey()
        ).first()

        if (config.isBlank()) {
            // getOrThrow rethrows a refresh failure, so this call's Result carries it.
            refreshConfig().getOrThrow()
        } else {
            val cachedConfig = gson.fromJson(config, BackendConfig::class.java)
            val now = currentTimeProvider.fetchUnixTimeSeconds()

            // Accepts only remote configs whose expiry lies ahead but no further than their own
            // window. For example, with now at 1000 and a window of 3600, an expiry of 1500 passes
            // and an expiry of 5000 fails.
            val isValid =
                cachedConfig.source == "remote" &&
                        cachedConfig.epochExpiryTimeSeconds > now &&
                        abs(cachedConfig.epochExpiryTimeSeconds - now) <= cachedConfig.configExpirySeconds


            if (!isValid) refreshConfig().getOrThrow()
        }
    }
}
