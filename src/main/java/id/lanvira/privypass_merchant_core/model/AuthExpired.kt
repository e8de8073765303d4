/*
 * Mutable holder for one expiry flag, false by default.
 */
package id.lanvira.privypass_merchant_core.model

data class AuthExpired(
    var isExpired: Boolean = false
)
