/*
 * Builds AppSessionPin objects for dependency injection from the coroutine dispatcher bound under
 * the IoDispatcher qualifier. create stores the dispatcher Provider, and each get reads it and
 * passes the dispatcher to newInstance, which calls the AppSessionPin constructor.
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
public final class AppSessionPin_Factory implements Factory<AppSessionPin> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private AppSessionPin_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AppSessionPin get() {
    // Unscoped, so a new AppSessionPin is constructed on each call.
    return newInstance(ioDispatcherProvider.get());
  }

  public static AppSessionPin_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AppSessionPin_Factory(ioDispatcherProvider);
  }

  public static AppSessionPin newInstance(CoroutineDispatcher ioDispatcher) {
    return new AppSessionPin(ioDispatcher);
  }
}
