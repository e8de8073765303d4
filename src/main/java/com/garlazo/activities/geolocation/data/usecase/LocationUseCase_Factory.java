/*
 * Builds LocationUseCase objects for Dagger. get() asks the stored provider for a GeoLocationApi
 * and passes it to newInstance, which calls the constructor. No instance is kept, so each get()
 * returns a new use case built from whatever the provider supplies at that moment. create() is the
 * only way to make the factory, since its constructor is private.
 */
package com.garlazo.activities.geolocation.data.usecase;

import com.garlazo.activities.geolocation.data.remote.GeoLocationApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationUseCase_Factory implements Factory<LocationUseCase> {
  private final Provider<GeoLocationApi> apiProvider;

  private LocationUseCase_Factory(Provider<GeoLocationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LocationUseCase get() {
    return newInstance(apiProvider.get());
  }

  public static LocationUseCase_Factory create(Provider<GeoLocationApi> apiProvider) {
    return new LocationUseCase_Factory(apiProvider);
  }

  public static LocationUseCase newInstance(GeoLocationApi api) {
    return new LocationUseCase(api);
  }
}
