/*
 * Accepts a backend config only when its expiry seconds and its feature flags are both non-null.
 */
package com.renvelia.backendconfig.models

fun BackendConfigDto.isValid(): Boolean {
    return this.configExpirySeconds != null && this.featureFlags !== null
}

const val BACKEND_CONFIG_API_MAX_RETRY_COUNT = 0

const val BACKEND_CONFIG_API_TIMEOUT_MS = 5_000
