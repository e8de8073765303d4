/*
 * Produces AppOnBoardingPin objects for dependency injection, each given the coroutine dispatcher
 * bound under the IoDispatcher qualifier. create wraps the dispatcher Provider, and every get call
 * reads the provider and forwards the dispatcher through newInstance to the AppOnBoardingPin
 * constructor.
 */
package com.garlazo.base.pin.implementation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.garlazo.base.coroutine.di.qualifier.IoDispatcher")
@DaggerGenerated
public final class AppOnBoardingPin_Factory implements Factory<AppOnBoardingPin> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private AppOnBoardingPin_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AppOnBoardingPin get() {
    // Without scope metadata, each call returns a distinct AppOnBoardingPin sharing whatever
    // dispatcher the provider yields.
    return newInstance(ioDispatcherProvider.get());
  }

  public static AppOnBoardingPin_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AppOnBoardingPin_Factory(ioDispatcherProvider);
  }

  public static AppOnBoardingPin newInstance(CoroutineDispatcher ioDispatcher) {
    return new AppOnBoardingPin(ioDispatcher);
  }
}
