/*
 * Immutable record of one profile pin's rank, icon, names and link fields.
 */
package com.garlazo.activities.profile

data class ProfilePins(
    val rank: Int,
    val icon: String,
    val name: String,
    val readabaleName: String?,
    val deeplink: Int,
    val deeplink_url: String = "",
    val destination: String = ""
)
