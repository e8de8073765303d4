/*
 * Support providers identified by lowercase key strings; DEFAULT is UDESK.
 */
package com.garlazo.customersupport.domain

enum class CustomerSupportProvider(val key: String) {
    ZOHO("zoho"),
    UDESK("udesk");

    companion object {
        val DEFAULT = UDESK
    }
}
