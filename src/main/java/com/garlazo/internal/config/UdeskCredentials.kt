/*
 * Contract for reading the Udesk API key as a plain string.
 */
package com.garlazo.internal.config

interface UdeskCredentials {
    fun getUdeskApiKey(): String
}
