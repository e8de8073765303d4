/*
 * Holds two fixed strings, one for service and one for application.
 */
package id.lanvira.privypass_merchant_core.constant

object RollbarConstant {
    const val SERVICE = "service"
    const val APPLICATION = "application"
}
