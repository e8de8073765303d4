/*
 * Fixed names for the development, staging and production environments.
 */
package id.lanvira.privypass_merchant_core.constant

object PrivypassEnv {
    const val DEV = "development"
    const val STAGING = "staging"
    const val PRODUCTION = "production"
}
