/*
 * Supplies the Udesk web plugin id, read synchronously before the visitor and identity.
 */
package com.garlazo.customersupport.domain

interface UdeskWebPluginIdProvider {
    fun getWebPluginId(): String
}
