/*
 * Builds AppConfigPin objects for dependency injection from a coroutine dispatcher marked with the
 * IoDispatcher qualifier. create keeps the dispatcher Provider, and each get call reads it and
 * passes the result to newInstance, which calls the AppConfigPin constructor.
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
public final class AppConfigPin_Factory implements Factory<AppConfigPin> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private AppConfigPin_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AppConfigPin get() {
    // No scope is declared, so every call yields a new AppConfigPin.
    return newInstance(ioDispatcherProvider.get());
  }

  public static AppConfigPin_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AppConfigPin_Factory(ioDispatcherProvider);
  }

  public static AppConfigPin newInstance(CoroutineDispatcher ioDispatcher) {
    return new AppConfigPin(ioDispatcher);
  }
}
