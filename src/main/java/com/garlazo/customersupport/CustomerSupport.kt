package com.garlazo.customersupport

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Has no members of its own; it only scopes RouterEntryPoint.
 */
class CustomerSupport {

    /** Hilt entry point that exposes the singleton [CustomerSupportRouter]. */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RouterEntryPoint {
        fun customerSupportRouter(): CustomerSupportRouter
    }
}
