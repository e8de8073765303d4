/*
 * Supplies a BankingRemoteDataSource straight from NetworkModule, with no other dependencies. get
 * calls the static method, which asks the module for the data source and throws if the module
 * returns null.
 */
package com.garlazo.di;

import com.garlazo.payments.data.repository.BankingRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the javax.inject.Singleton scope; the factory keeps no instance, so every get calls the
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
public final class NetworkModule_ProvideBankingRemoteDataSourceFactory implements Factory<BankingRemoteDataSource> {
  private final NetworkModule module;

  private NetworkModule_ProvideBankingRemoteDataSourceFactory(NetworkModule module) {
    this.module = module;
  }

  // No providers are read; the module alone builds the data source.
  @Override
  public BankingRemoteDataSource get() {
    return provideBankingRemoteDataSource(module);
  }

  public static NetworkModule_ProvideBankingRemoteDataSourceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideBankingRemoteDataSourceFactory(module);
  }

  public static BankingRemoteDataSource provideBankingRemoteDataSource(NetworkModule instance) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBankingRemoteDataSource());
  }
}
