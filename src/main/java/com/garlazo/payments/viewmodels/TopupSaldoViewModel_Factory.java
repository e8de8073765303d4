/*
 * Builds TopupSaldoViewModel from a FinproUseCase provider and a SessionManager provider. create
 * stores both providers, and get resolves them in that order and passes the results to
 * newInstance, which calls the constructor.
 */
package com.garlazo.payments.viewmodels;

import com.garlazo.domain.payments.FinproUseCase;
import com.garlazo.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TopupSaldoViewModel_Factory implements Factory<TopupSaldoViewModel> {
  private final Provider<FinproUseCase> finproUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Private, so instances come only through create.
   */
  private TopupSaldoViewModel_Factory(Provider<FinproUseCase> finproUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.finproUseCaseProvider = finproUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public TopupSaldoViewModel get() {
    // Every call resolves both providers again and yields a separate view model; any sharing of
    // the use case or session depends on how those providers were bound.
    return newInstance(finproUseCaseProvider.get(), sessionManagerProvider.get());
  }

  public static TopupSaldoViewModel_Factory create(
      Provider<FinproUseCase> finproUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new TopupSaldoViewModel_Factory(finproUseCaseProvider, sessionManagerProvider);
  }

  /**
   * Usable on its own when both dependencies are already at hand, which skips the providers.
   */
  public static TopupSaldoViewModel newInstance(FinproUseCase finproUseCase,
      SessionManager sessionManager) {
    return new TopupSaldoViewModel(finproUseCase, sessionManager);
  }
}
