/*
 * Binds DefaultProductRepository as the ProductRepository implementation in the singleton
 * component, so Hilt supplies it wherever ProductRepository is injected.
 */
package com.garlazo.data.product.di.module

import com.garlazo.data.product.api.ProductRepository
import com.garlazo.data.product.implementation.DefaultProductRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal interface ProductDataModule {
  @Binds
  fun bindProductRepository(repository: DefaultProductRepository): ProductRepository
}
