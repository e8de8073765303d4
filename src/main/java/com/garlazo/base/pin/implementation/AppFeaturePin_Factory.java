/*
 * Builds AppFeaturePin objects for dependency injection from the coroutine dispatcher bound under
 * the IoDispatcher qualifier. create saves the dispatcher Provider, and get reads it on each call
 * and passes the dispatcher through newInstance to the AppFeaturePin constructor.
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
public final class AppFeaturePin_Factory implements Factory<AppFeaturePin> {
  /**
   * Queried in get rather than at construction, so the dispatcher is looked up each time an
   * AppFeaturePin is built.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private AppFeaturePin_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AppFeaturePin get() {
    return newInstance(ioDispatcherProvider.get());
  }

  public static AppFeaturePin_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AppFeaturePin_Factory(ioDispatcherProvider);
  }

  public static AppFeaturePin newInstance(CoroutineDispatcher ioDispatcher) {
    return new AppFeaturePin(ioDispatcher);
  }
}
