/*
 * Builds a DefaultUserRepository from three Pin instances, an AppRepository and a coroutine
 * dispatcher. create() stores the five providers. get() resolves them all and hands the values to
 * newInstance, which calls the constructor. The binding is unscoped and nothing is cached here, so
 * each get() yields a new repository.
 */
package com.garlazo.data.user.implementation;

import com.garlazo.base.pin.api.Pin;
import com.garlazo.data.app.api.AppRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The three Pin providers share one type and differ only by these qualifiers, which select the
 * AppConfigPin, AppFeaturePin and AppSessionSyncPin bindings.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.garlazo.base.pin.di.qualifier.AppConfigPin",
    "com.garlazo.base.pin.di.qualifier.AppFeaturePin",
    "com.garlazo.base.pin.di.qualifier.AppSessionSyncPin",
    "com.garlazo.base.coroutine.di.qualifier.IoDispatcher"
})
@DaggerGenerated
public final class DefaultUserRepository_Factory implements Factory<DefaultUserRepository> {
  private final Provider<Pin> appConfigPinProvider;

  private final Provider<Pin> appFeaturePinProvider;

  private final Provider<Pin> appSessionSyncPinProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private DefaultUserRepository_Factory(Provider<Pin> appConfigPinProvider,
      Provider<Pin> appFeaturePinProvider, Provider<Pin> appSessionSyncPinProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appConfigPinProvider = appConfigPinProvider;
    this.appFeaturePinProvider = appFeaturePinProvider;
    this.appSessionSyncPinProvider = appSessionSyncPinProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DefaultUserRepository get() {
    // The first three arguments are all Pin, so swapping them would still compile. Their order
    // must stay config, feature, session sync to match the constructor.
    return newInstance(appConfigPinProvider.get(), appFeaturePinProvider.get(), appSessionSyncPinProvider.get(), appRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static DefaultUserRepository_Factory create(Provider<Pin> appConfigPinProvider,
      Provider<Pin> appFeaturePinProvider, Provider<Pin> appSessionSyncPinProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DefaultUserRepository_Factory(appConfigPinProvider, appFeaturePinProvider, appSessionSyncPinProvider, appRepositoryProvider, ioDispatcherProvider);
  }

  // Parameter order mirrors the DefaultUserRepository constructor. It is the only thing keeping
  // the three Pin values in their intended slots.
  public static DefaultUserRepository newInstance(Pin appConfigPin, Pin appFeaturePin,
      Pin appSessionSyncPin, AppRepository appRepository, CoroutineDispatcher ioDispatcher) {
    return new DefaultUserRepository(appConfigPin, appFeaturePin, appSessionSyncPin, appRepository, ioDispatcher);
  }
}
