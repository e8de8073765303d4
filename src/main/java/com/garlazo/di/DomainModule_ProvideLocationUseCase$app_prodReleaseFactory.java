/*
 * Supplies a LocationUseCase that DomainModule.provideLocationUseCase$app_prodRelease builds from
 * a GeoLocationApi taken from apiProvider. get fetches the API and delegates to the static method,
 * and create is the only way in because the constructor is private.
 */
package com.garlazo.di;

import com.garlazo.activities.geolocation.data.remote.GeoLocationApi;
import com.garlazo.activities.geolocation.data.usecase.LocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DomainModule_ProvideLocationUseCase$app_prodReleaseFactory implements Factory<LocationUseCase> {
  private final DomainModule module;

  private final Provider<GeoLocationApi> apiProvider;

  private DomainModule_ProvideLocationUseCase$app_prodReleaseFactory(DomainModule module, Provider<GeoLocationApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public LocationUseCase get() {
    // The API provider is queried again on every get, and no result is kept between calls.
    return provideLocationUseCase$app_prodRelease(module, apiProvider.get());
  }

  public static DomainModule_ProvideLocationUseCase$app_prodReleaseFactory create(DomainModule module, Provider<GeoLocationApi> apiProvider) {
    return new DomainModule_ProvideLocationUseCase$app_prodReleaseFactory(module, apiProvider);
  }

  public static LocationUseCase provideLocationUseCase$app_prodRelease(DomainModule instance, GeoLocationApi api) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException;
    // otherwise the same reference is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationUseCase$app_prodRelease(api));
  }
}
