/*
 * Supplies a GeoLocationApi that NetworkModule builds from a Retrofit instance. create stores the
 * module and a Retrofit provider; get reads that provider and passes the Retrofit to the static
 * method, which calls the module and rejects a null result.
 */
package com.garlazo.di;

import com.garlazo.activities.geolocation.data.remote.GeoLocationApi;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the javax.inject.Singleton scope; the factory keeps no API object, so every get reads
 * the provider and calls the module again.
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
public final class NetworkModule_ProvideGeoLocationApiFactory implements Factory<GeoLocationApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideGeoLocationApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // The Retrofit provider is read on each call before the module is asked.
  @Override
  public GeoLocationApi get() {
    return provideGeoLocationApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideGeoLocationApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGeoLocationApiFactory(module, retrofitProvider);
  }

  public static GeoLocationApi provideGeoLocationApi(NetworkModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoLocationApi(retrofit));
  }
}
