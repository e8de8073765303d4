/*
 * Builds AppSessionSyncPin objects for dependency injection, handing each one the coroutine
 * dispatcher bound under the IoDispatcher qualifier. create stores the dispatcher Provider, and
 * every get call reads that provider and passes the dispatcher through newInstance to the
 * AppSessionSyncPin constructor.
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
public final class AppSessionSyncPin_Factory implements Factory<AppSessionSyncPin> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private AppSessionSyncPin_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AppSessionSyncPin get() {
    // The scope metadata is empty, so each call constructs a new AppSessionSyncPin.
    return newInstance(ioDispatcherProvider.get());
  }

  public static AppSessionSyncPin_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AppSessionSyncPin_Factory(ioDispatcherProvider);
  }

  public static AppSessionSyncPin newInstance(CoroutineDispatcher ioDispatcher) {
    return new AppSessionSyncPin(ioDispatcher);
  }
}
