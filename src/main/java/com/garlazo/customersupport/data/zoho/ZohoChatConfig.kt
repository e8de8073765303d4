/*
 * Flag that decides whether ZohoCustomerSupportChat opens SalesIQ or the legacy launcher.
 */
package com.garlazo.customersupport.data.zoho

interface ZohoChatConfig {
    val isEnabled: Boolean
}
