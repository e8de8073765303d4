/*
 * Singleton whose only member is a public RuntimeConfig created at construction.
 */
package com.garlazo.internal.config

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ZohoCredentialsImpl @Inject constructor(): ZohoCredentials {
    val runtimeConfig: RuntimeConfig = RuntimeConfig()
}
