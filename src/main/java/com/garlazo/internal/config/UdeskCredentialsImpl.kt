/*
 * Supplies the Udesk API key from its own RuntimeConfig, checked through requireCredential.
 */
package com.garlazo.internal.config

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UdeskCredentialsImpl @Inject constructor(): UdeskCredentials {
    private val runtimeConfig: RuntimeConfig = RuntimeConfig()
    /**
     * Reads the a17 value on each call and passes it with UdeskBaseUrl to requireCredential.
     */
    override fun getUdeskApiKey(): String = requireCredential(runtimeConfig.a17(), UdeskBaseUrl)
}
