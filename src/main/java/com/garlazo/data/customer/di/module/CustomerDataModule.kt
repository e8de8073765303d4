/*
 * Tells Hilt to supply DefaultCustomerRepository wherever CustomerRepository is requested, in the
 * application-wide singleton component.
 */
package com.garlazo.data.customer.di.module

import com.garlazo.data.customer.api.CustomerRepository
import com.garlazo.data.customer.implementation.DefaultCustomerRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dependency Module to inject [com.garlazo.data.customer.api.CustomerRepository]
 */
@Module
@InstallIn(SingletonComponent::class)
interface CustomerDataModule {

    /**
     * Hilt builds the argument through its injected constructor, so this method needs no body.
     */
    @Binds
    fun bindCustomerRepository(repository: DefaultCustomerRepository): CustomerRepository
}
