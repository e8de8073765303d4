/*
 * Supplies a FinproRemoteDataSource straight from NetworkModule, with no other dependencies. get
 * calls the static method, which asks the module for the data source and throws if the module
 * returns null.
 */
package com.garlazo.di;

import com.garlazo.payments.data.repository.FinproRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the javax.inject.Singleton scope; the factory keeps no instance, so each get reaches the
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
public final class NetworkModule_ProvideFinproRemoteDataSourceFactory implements Factory<FinproRemoteDataSource> {
  private final NetworkModule module;

  private NetworkModule_ProvideFinproRemoteDataSourceFactory(NetworkModule module) {
    this.module = module;
  }

  // No providers are read; the module builds the data source by itself.
  @Override
  public FinproRemoteDataSource get() {
    return provideFinproRemoteDataSource(module);
  }

  public static NetworkModule_ProvideFinproRemoteDataSourceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideFinproRemoteDataSourceFactory(module);
  }

  public static FinproRemoteDataSource provideFinproRemoteDataSource(NetworkModule instance) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFinproRemoteDataSource());
  }
}
