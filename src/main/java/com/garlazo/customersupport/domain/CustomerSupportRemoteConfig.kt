/*
 * Remote-config key name under which the support provider key is stored.
 */
package com.garlazo.customersupport.domain

object CustomerSupportRemoteConfig {
    const val CUSTOMER_SUPPORT_PROVIDER = "bw_customer_support_provider"
}
