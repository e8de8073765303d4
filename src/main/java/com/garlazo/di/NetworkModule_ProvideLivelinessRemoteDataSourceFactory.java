/*
 * Supplies a LivelinessRemoteDataSource straight from NetworkModule, with no other dependencies.
 * get calls the static method, which asks the module for the data source and throws if the module
 * returns null.
 */
package com.garlazo.di;

import com.garlazo.los.LivelinessRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the javax.inject.Singleton scope; the factory keeps no instance, so each get calls the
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
public final class NetworkModule_ProvideLivelinessRemoteDataSourceFactory implements Factory<LivelinessRemoteDataSource> {
  private final NetworkModule module;

  private NetworkModule_ProvideLivelinessRemoteDataSourceFactory(NetworkModule module) {
    this.module = module;
  }

  // No providers are read; the module alone decides how the data source is built.
  @Override
  public LivelinessRemoteDataSource get() {
    return provideLivelinessRemoteDataSource(module);
  }

  public static NetworkModule_ProvideLivelinessRemoteDataSourceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLivelinessRemoteDataSourceFactory(module);
  }

  public static LivelinessRemoteDataSource provideLivelinessRemoteDataSource(NetworkModule instance) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLivelinessRemoteDataSource());
  }
}
