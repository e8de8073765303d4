/*
 * Dagger factory for BureauSdkSessionSubmitter, which combines a BureauSdk with a coroutine
 * dispatcher. create keeps the two providers. get resolves both, the SDK first, and passes them to
 * newInstance, which calls the submitter's constructor.
 */
package com.garlazo.bureau.session.sdk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IoDispatcher qualifier recorded here selects which dispatcher binding is requested. The
 * Singleton scope is metadata only, since get constructs a new submitter on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.garlazo.base.coroutine.di.qualifier.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BureauSdkSessionSubmitter_Factory implements Factory<BureauSdkSessionSubmitter> {
  private final Provider<BureauSdk> bureauSdkProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private BureauSdkSessionSubmitter_Factory(Provider<BureauSdk> bureauSdkProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.bureauSdkProvider = bureauSdkProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BureauSdkSessionSubmitter get() {
    return newInstance(bureauSdkProvider.get(), dispatcherProvider.get());
  }

  public static BureauSdkSessionSubmitter_Factory create(Provider<BureauSdk> bureauSdkProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new BureauSdkSessionSubmitter_Factory(bureauSdkProvider, dispatcherProvider);
  }

  public static BureauSdkSessionSubmitter newInstance(BureauSdk bureauSdk,
      CoroutineDispatcher dispatcher) {
    return new BureauSdkSessionSubmitter(bureauSdk, dispatcher);
  }
}
