/*
 * Entry-point tags passed to openChat; allowedEntryPoints holds only VERIFY_OTP.
 */
package com.garlazo.customersupport.domain

object CustomerSupportEntryPoint {
    const val VERIFY_OTP = "verify_otp"

    val allowedEntryPoints = setOf(
        VERIFY_OTP,
    )
}
