/*
 * Dagger factory that builds a BureauSessionCoordinator from four providers: a session refresher,
 * a fingerprint-submit use case, a config reader and a coroutine dispatcher. create stores the
 * providers without resolving any of them. get resolves all four at call time and hands them to
 * newInstance, which calls the coordinator's constructor.
 */
package com.garlazo.bureau.session;

import com.garlazo.bureau.session.config.BureauSessionConfigReader;
import com.garlazo.bureau.session.usecase.SubmitBureauFingerprintUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Singleton scope and the IoDispatcher qualifier are only recorded as metadata. Nothing in
 * this class caches, so get returns a new coordinator on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.garlazo.base.coroutine.di.qualifier.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BureauSessionCoordinator_Factory implements Factory<BureauSessionCoordinator> {
  private final Provider<BureauSessionRefresher> refresherProvider;

  private final Provider<SubmitBureauFingerprintUseCase> submitUseCaseProvider;

  private final Provider<BureauSessionConfigReader> configReaderProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private BureauSessionCoordinator_Factory(Provider<BureauSessionRefresher> refresherProvider,
      Provider<SubmitBureauFingerprintUseCase> submitUseCaseProvider,
      Provider<BureauSessionConfigReader> configReaderProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.refresherProvider = refresherProvider;
    this.submitUseCaseProvider = submitUseCaseProvider;
    this.configReaderProvider = configReaderProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BureauSessionCoordinator get() {
    // Each provider is asked once per call, in constructor order. If any provider throws, no
    // coordinator is built.
    return newInstance(refresherProvider.get(), submitUseCaseProvider.get(), configReaderProvider.get(), dispatcherProvider.get());
  }

  public static BureauSessionCoordinator_Factory create(
      Provider<BureauSessionRefresher> refresherProvider,
      Provider<SubmitBureauFingerprintUseCase> submitUseCaseProvider,
      Provider<BureauSessionConfigReader> configReaderProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new BureauSessionCoordinator_Factory(refresherProvider, submitUseCaseProvider, configReaderProvider, dispatcherProvider);
  }

  // This static path bypasses the providers, for callers that already hold the four dependencies.
  // Its argument order must match the coordinator's constructor.
  public static BureauSessionCoordinator newInstance(BureauSessionRefresher refresher,
      SubmitBureauFingerprintUseCase submitUseCase, BureauSessionConfigReader configReader,
      CoroutineDispatcher dispatcher) {
    return new BureauSessionCoordinator(refresher, submitUseCase, configReader, dispatcher);
  }
}
