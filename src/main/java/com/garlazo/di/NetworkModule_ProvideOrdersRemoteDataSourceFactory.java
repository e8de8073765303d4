/*
 * Supplies an OrdersRemoteDataSource straight from NetworkModule, with no other dependencies. get
 * calls the static method, which asks the module for the data source and throws if the module
 * returns null.
 */
package com.garlazo.di;

import com.garlazo.payments.data.repository.OrdersRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the javax.inject.Singleton scope; this class keeps no instance, so every get reaches the
 * module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideOrdersRemoteDataSourceFactory implements Factory<OrdersRemoteDataSource> {
  private final NetworkModule module;

  private NetworkModule_ProvideOrdersRemoteDataSourceFactory(NetworkModule module) {
    this.module = module;
  }

  // No providers are read; the module builds the data source on its own.
  @Override
  public OrdersRemoteDataSource get() {
    return provideOrdersRemoteDataSource(module);
  }

  public static NetworkModule_ProvideOrdersRemoteDataSourceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOrdersRemoteDataSourceFactory(module);
  }

  public static OrdersRemoteDataSource provideOrdersRemoteDataSource(NetworkModule instance) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrdersRemoteDataSource());
  }
}
