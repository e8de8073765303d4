/*
 * Builds AppSetupPin objects for dependency injection from a coroutine dispatcher marked with the
 * IoDispatcher qualifier. create keeps the dispatcher Provider, and each get call reads it and
 * passes the dispatcher to newInstance, which calls the AppSetupPin constructor.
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
public final class AppSetupPin_Factory implements Factory<AppSetupPin> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private AppSetupPin_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AppSetupPin get() {
    // No scope is declared, so each call returns a fresh AppSetupPin.
    return newInstance(ioDispatcherProvider.get());
  }

  public static AppSetupPin_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AppSetupPin_Factory(ioDispatcherProvider);
  }

  public static AppSetupPin newInstance(CoroutineDispatcher ioDispatcher) {
    return new AppSetupPin(ioDispatcher);
  }
}
