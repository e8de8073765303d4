/*
 * Supplies the ProfileRemoteDataSource that NetworkModule builds. get() forwards to the static
 * provideProfileRemoteDataSource, which takes no other dependency and rejects a null return from
 * the module with an exception. No instance is kept here, and each call reaches the module again;
 * the singleton scope metadata leaves caching to the component.
 */
package com.garlazo.di;

import com.garlazo.data.repository.ProfileRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class NetworkModule_ProvideProfileRemoteDataSourceFactory implements Factory<ProfileRemoteDataSource> {
  private final NetworkModule module;

  private NetworkModule_ProvideProfileRemoteDataSourceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ProfileRemoteDataSource get() {
    return provideProfileRemoteDataSource(module);
  }

  public static NetworkModule_ProvideProfileRemoteDataSourceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideProfileRemoteDataSourceFactory(module);
  }

  // Usable without a factory instance, so a null from the module method fails here and never
  // reaches an injection point.
  public static ProfileRemoteDataSource provideProfileRemoteDataSource(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRemoteDataSource());
  }
}
