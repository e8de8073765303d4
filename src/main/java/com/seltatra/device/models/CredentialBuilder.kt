/*
 * Holds five mutable identifier strings, each empty by default; as a plain class, equality
 * compares references.
 */
package com.seltatra.device.models

class CredentialBuilder (
    var merchantId: String = "",
    var sessionId: String = "",
    var userId: String = "",
    var flow: String = "",
    var moonsenseSecondaryToken: String = ""
)
