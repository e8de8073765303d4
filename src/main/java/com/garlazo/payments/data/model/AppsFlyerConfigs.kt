/*
 * Plain holder of four AppsFlyer setting strings, each empty by default, with no JSON or parcel
 * support.
 */
package com.garlazo.payments.data.model

data class AppsFlyerConfigs(
    val devKey: String = "",
    val apiToken: String = "",
    val importKey: String = "",
    val appID: String = ""
)
