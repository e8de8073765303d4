/*
 * Supplies an AppsFlyerDataSource that NetworkModule builds from a Retrofit instance. create
 * stores the module and a Retrofit provider; get reads that provider and passes the Retrofit to
 * the static method, which calls the module and rejects a null result.
 */
package com.garlazo.di;

import com.garlazo.data.repository.AppsFlyerDataSource;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the javax.inject.Singleton scope for this binding; the factory keeps no instance, so
 * every get calls the provider and the module again.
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
public final class NetworkModule_ProvideAppsFlyerDataSourceFactory implements Factory<AppsFlyerDataSource> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideAppsFlyerDataSourceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // The Retrofit provider is read on each call before the module runs.
  @Override
  public AppsFlyerDataSource get() {
    return provideAppsFlyerDataSource(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAppsFlyerDataSourceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAppsFlyerDataSourceFactory(module, retrofitProvider);
  }

  public static AppsFlyerDataSource provideAppsFlyerDataSource(NetworkModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerDataSource(retrofit));
  }
}
