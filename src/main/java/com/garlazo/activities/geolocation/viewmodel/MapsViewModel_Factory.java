/*
 * Builds MapsViewModel from an Application. create wraps the application provider, and each get
 * asks that provider again and passes the result to newInstance, which calls the constructor.
 * Nothing is cached, so every get returns a new view model.
 */
package com.garlazo.activities.geolocation.viewmodel;

import android.app.Application;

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
public final class MapsViewModel_Factory implements Factory<MapsViewModel> {
  private final Provider<Application> applicationProvider;

  private MapsViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MapsViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static MapsViewModel_Factory create(Provider<Application> applicationProvider) {
    return new MapsViewModel_Factory(applicationProvider);
  }

  // Usable directly when the Application is already at hand, with no factory needed.
  public static MapsViewModel newInstance(Application application) {
    return new MapsViewModel(application);
  }
}
