package com.garlazo.customersupport.domain

class CustomerSupportProviderSelector(
    private val config: CustomerSupportProviderConfig
)
