/*
 * Supplies an AuthRemoteDataSource straight from NetworkModule. get calls the static method, which
 * asks the module for the data source and throws if the module returns null.
 */
package com.garlazo.di;

import com.garlazo.data.repository.AuthRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding is recorded as javax.inject.Singleton; this class holds no instance, so each get
 * reaches the module again.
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
public final class NetworkModule_ProvideAuthRemoteDataSourceFactory implements Factory<AuthRemoteDataSource> {
  private final NetworkModule module;

  private NetworkModule_ProvideAuthRemoteDataSourceFactory(NetworkModule module) {
    this.module = module;
  }

  // No providers are involved; the module builds the data source on its own.
  @Override
  public AuthRemoteDataSource get() {
    return provideAuthRemoteDataSource(module);
  }

  public static NetworkModule_ProvideAuthRemoteDataSourceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideAuthRemoteDataSourceFactory(module);
  }

  public static AuthRemoteDataSource provideAuthRemoteDataSource(NetworkModule instance) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthRemoteDataSource());
  }
}
