/*
 * Supplies a ManualSyncApi straight from NetworkModule. get calls the static method, which asks
 * the module for the API and throws if the module returns null.
 */
package com.garlazo.di;

import com.garlazo.datasync.repository.ManualSyncApi;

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
public final class NetworkModule_ProvideManualSyncApiFactory implements Factory<ManualSyncApi> {
  private final NetworkModule module;

  private NetworkModule_ProvideManualSyncApiFactory(NetworkModule module) {
    this.module = module;
  }

  // No providers are read; the module alone builds the API object.
  @Override
  public ManualSyncApi get() {
    return provideManualSyncApi(module);
  }

  public static NetworkModule_ProvideManualSyncApiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideManualSyncApiFactory(module);
  }

  public static ManualSyncApi provideManualSyncApi(NetworkModule instance) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideManualSyncApi());
  }
}
