/*
 * Immutable data class where every field is nullable, so each Boolean flag can be true, false or
 * null.
 */
package com.renvelia.devicefingerprint.models.devicedataholder

data class IPSecurity(
    val VPN: Boolean?,
    val isCrawler: Boolean?,
    val isProxy: Boolean?,
    val isTor: Boolean?,
    val threatLevel: String?
)
