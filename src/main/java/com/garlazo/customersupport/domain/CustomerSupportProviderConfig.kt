/*
 * Supplies the raw provider key; RemoteConfigProviderConfig reads it from remote config.
 */
package com.garlazo.customersupport.domain

interface CustomerSupportProviderConfig {
    fun getProviderKey(): String
}
