/*
 * Contract for producing the AppsFlyer identifier string used by analytics.
 */
package com.garlazo.data.analytics.implementation.appsflyer.api

interface AppsFlyerIdGenerator {
    fun generateAppsFlyerId(): String
}
