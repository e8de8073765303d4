/*
 * Wraps a CustomerSupportProviderConfig and exposes it publicly as keySource.
 */
package com.garlazo.customersupport.domain

class CustomerSupportProviderSelector(
    val keySource: CustomerSupportProviderConfig
)
