/*
 * An empty Hilt module installed in the singleton component, providing no bindings.
 */
package com.garlazo.payments.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class PaymentDI
