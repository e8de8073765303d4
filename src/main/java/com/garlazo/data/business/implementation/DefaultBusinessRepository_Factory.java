/*
 * Builds DefaultBusinessRepository objects from six Providers: the Firebase source, the
 * BusinessDao, two Pins, the UserRepository and the IO dispatcher. create stores the providers,
 * and each get resolves every one once, in constructor order, then passes the values to
 * newInstance, which calls the constructor. The factory caches nothing, so each get returns a new
 * repository.
 */
package com.garlazo.data.business.implementation;

import com.garlazo.base.pin.api.Pin;
import com.garlazo.data.business.implementation.firebase.api.BusinessFirebase;
import com.garlazo.data.user.api.UserRepository;
import com.garlazo.database.dao.BusinessDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The listed qualifiers cover the Pin and dispatcher inputs. BusinessFirebase, BusinessDao and
 * UserRepository are injected by type alone.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.garlazo.base.pin.di.qualifier.AppSessionSyncPin",
    "com.garlazo.base.pin.di.qualifier.AppSetupPin",
    "com.garlazo.base.coroutine.di.qualifier.IoDispatcher"
})
@DaggerGenerated
public final class DefaultBusinessRepository_Factory implements Factory<DefaultBusinessRepository> {
  private final Provider<BusinessFirebase> businessFirebaseProvider;

  private final Provider<BusinessDao> businessDaoProvider;

  // Has the same Pin type as appSetupPinProvider, and only position and the AppSessionSyncPin
  // qualifier keep them apart. Reordering the parameters in create, the constructor or newInstance
  // would silently swap the two pins.
  private final Provider<Pin> appSessionSyncPinProvider;

  private final Provider<Pin> appSetupPinProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private DefaultBusinessRepository_Factory(Provider<BusinessFirebase> businessFirebaseProvider,
      Provider<BusinessDao> businessDaoProvider, Provider<Pin> appSessionSyncPinProvider,
      Provider<Pin> appSetupPinProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.businessFirebaseProvider = businessFirebaseProvider;
    this.businessDaoProvider = businessDaoProvider;
    this.appSessionSyncPinProvider = appSessionSyncPinProvider;
    this.appSetupPinProvider = appSetupPinProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DefaultBusinessRepository get() {
    // A provider that throws stops the build, and the providers after it in this argument list are
    // not called.
    return newInstance(businessFirebaseProvider.get(), businessDaoProvider.get(), appSessionSyncPinProvider.get(), appSetupPinProvider.get(), userRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static DefaultBusinessRepository_Factory create(
      Provider<BusinessFirebase> businessFirebaseProvider,
      Provider<BusinessDao> businessDaoProvider, Provider<Pin> appSessionSyncPinProvider,
      Provider<Pin> appSetupPinProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DefaultBusinessRepository_Factory(businessFirebaseProvider, businessDaoProvider, appSessionSyncPinProvider, appSetupPinProvider, userRepositoryProvider, ioDispatcherProvider);
  }

  // Takes already resolved values, so it can build a repository without providers. Callers must
  // pass the session-sync pin as appSessionSyncPin and the setup pin as appSetupPin, since both go
  // straight through in that order.
  public static DefaultBusinessRepository newInstance(BusinessFirebase businessFirebase,
      BusinessDao businessDao, Pin appSessionSyncPin, Pin appSetupPin,
      UserRepository userRepository, CoroutineDispatcher ioDispatcher) {
    return new DefaultBusinessRepository(businessFirebase, businessDao, appSessionSyncPin, appSetupPin, userRepository, ioDispatcher);
  }
}
