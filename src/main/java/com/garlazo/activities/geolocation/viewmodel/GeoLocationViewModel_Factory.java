/*
 * Builds GeoLocationViewModel instances for the dependency graph. create wraps three providers in
 * a factory. Each get call asks all three providers again and passes a LocationUseCase, a
 * BusinessUseCase and a SessionManager to newInstance, which calls the constructor. Nothing is
 * cached here, so whether the view model or its dependencies are shared depends on the providers
 * given to create.
 */
package com.garlazo.activities.geolocation.viewmodel;

import com.garlazo.activities.geolocation.data.usecase.LocationUseCase;
import com.garlazo.domain.business.BusinessUseCase;
import com.garlazo.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeoLocationViewModel_Factory implements Factory<GeoLocationViewModel> {
  // Kept for the factory's lifetime; every get asks this provider again instead of reusing an
  // earlier value.
  private final Provider<LocationUseCase> useCaseProvider;

  private final Provider<BusinessUseCase> businessUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private GeoLocationViewModel_Factory(Provider<LocationUseCase> useCaseProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public GeoLocationViewModel get() {
    // The three values are fetched on each call in the constructor's parameter order.
    return newInstance(useCaseProvider.get(), businessUseCaseProvider.get(), sessionManagerProvider.get());
  }

  public static GeoLocationViewModel_Factory create(Provider<LocationUseCase> useCaseProvider,
      Provider<BusinessUseCase> businessUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new GeoLocationViewModel_Factory(useCaseProvider, businessUseCaseProvider, sessionManagerProvider);
  }

  // Static, so code that already holds the three dependencies can build the view model without a
  // factory instance.
  public static GeoLocationViewModel newInstance(LocationUseCase useCase,
      BusinessUseCase businessUseCase, SessionManager sessionManager) {
    return new GeoLocationViewModel(useCase, businessUseCase, sessionManager);
  }
}
