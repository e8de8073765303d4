/*
 * Supplies a GameDataSource straight from NetworkModule. get calls the static method, which asks
 * the module for the data source and throws if the module returns null.
 */
package com.garlazo.di;

import com.garlazo.game.repository.GameDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the javax.inject.Singleton scope; this class keeps no instance, so every get calls the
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
public final class NetworkModule_ProvideGameDataSourceFactory implements Factory<GameDataSource> {
  private final NetworkModule module;

  private NetworkModule_ProvideGameDataSourceFactory(NetworkModule module) {
    this.module = module;
  }

  // No providers are read; the module alone builds the data source.
  @Override
  public GameDataSource get() {
    return provideGameDataSource(module);
  }

  public static NetworkModule_ProvideGameDataSourceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGameDataSourceFactory(module);
  }

  public static GameDataSource provideGameDataSource(NetworkModule instance) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideGameDataSource());
  }
}
