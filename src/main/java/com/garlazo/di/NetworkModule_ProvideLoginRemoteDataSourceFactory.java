/*
 * Supplies a LoginRemoteDataSource straight from NetworkModule. get calls the static method, which
 * asks the module for the data source and throws if the module returns null.
 */
package com.garlazo.di;

import com.garlazo.data.repository.LoginRemoteDataSource;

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
public final class NetworkModule_ProvideLoginRemoteDataSourceFactory implements Factory<LoginRemoteDataSource> {
  private final NetworkModule module;

  private NetworkModule_ProvideLoginRemoteDataSourceFactory(NetworkModule module) {
    this.module = module;
  }

  // No providers are read; the module builds the data source by itself.
  @Override
  public LoginRemoteDataSource get() {
    return provideLoginRemoteDataSource(module);
  }

  public static NetworkModule_ProvideLoginRemoteDataSourceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLoginRemoteDataSourceFactory(module);
  }

  public static LoginRemoteDataSource provideLoginRemoteDataSource(NetworkModule instance) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRemoteDataSource());
  }
}
