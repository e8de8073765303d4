/*
 * Synchronous visitor lookup; Zoho treats a failure here as a null visitor, while Udesk turns it
 * into Result.failure.
 */
package com.garlazo.customersupport.domain

interface VisitorProvider {
    fun getVisitor(): CustomerSupportVisitor
}
