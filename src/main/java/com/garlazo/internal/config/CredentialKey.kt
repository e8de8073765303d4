package com.garlazo.internal.config

import android.util.Log

/**
 * Base interface for credential keys.
 * Each credential type implements this interface to provide type-safe credential access.
 */
interface CredentialKey

/**
 * Returns [value] or an empty string, logging a warning naming [key] when the credential is missing.
 */
fun requireCredential(value: String?, key: CredentialKey): String {
    val result = value.orEmpty()
    // Null and empty both count as missing. This only logs and never throws, so callers receive an
    // empty string.
    if (result.isEmpty()) {
        // simpleName is null for anonymous classes; object keys give their own name.
        val credentialName = key::class.simpleName ?: "unknown"
        Log.w("ConfigCheck", "CREDENTIALS_MISSING: $credentialName")
    }
    return result
}
