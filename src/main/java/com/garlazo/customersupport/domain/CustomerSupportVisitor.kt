/*
 * Visitor details sent to the chat SDKs; only email is non-null.
 */
package com.garlazo.customersupport.domain

data class CustomerSupportVisitor(
    val businessName: String?,
    val phoneNumber: String?,
    val email: String,
    val merchantTier: String?
)
