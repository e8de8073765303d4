/*
 * Supplies a JanusRemoteDataSource straight from NetworkModule, with no other dependencies. get
 * calls the static method, which asks the module for the data source and throws if the module
 * returns null.
 */
package com.garlazo.di;

import com.garlazo.payments.data.repository.JanusRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the javax.inject.Singleton scope; this class holds no instance, so each get reaches the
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
public final class NetworkModule_ProvideJanusRemoteDataSourceFactory implements Factory<JanusRemoteDataSource> {
  private final NetworkModule module;

  private NetworkModule_ProvideJanusRemoteDataSourceFactory(NetworkModule module) {
    this.module = module;
  }

  // No providers are read; the module builds the data source on its own.
  @Override
  public JanusRemoteDataSource get() {
    return provideJanusRemoteDataSource(module);
  }

  public static NetworkModule_ProvideJanusRemoteDataSourceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideJanusRemoteDataSourceFactory(module);
  }

  public static JanusRemoteDataSource provideJanusRemoteDataSource(NetworkModule instance) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideJanusRemoteDataSource());
  }
}
