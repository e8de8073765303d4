/*
 * Builds BusinessViewModel instances for dependency injection. Each get() reads the current
 * Application from the stored provider and passes it to newInstance, which calls the constructor.
 * create() only wraps a provider, so callers can also use newInstance directly with an Application
 * they already hold.
 */
package com.garlazo.activities.navigation.viewmodel;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusinessViewModel_Factory implements Factory<BusinessViewModel> {
  private final Provider<Application> applicationProvider;

  private BusinessViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BusinessViewModel get() {
    // No caching here, so every call yields a new view model that re-queries the repository.
    return newInstance(applicationProvider.get());
  }

  public static BusinessViewModel_Factory create(Provider<Application> applicationProvider) {
    return new BusinessViewModel_Factory(applicationProvider);
  }

  public static BusinessViewModel newInstance(Application application) {
    return new BusinessViewModel(application);
  }
}
