/*
 * Constructs PrepaidPulsaViewModel for Dagger. create() wraps three providers, and get() resolves
 * FinproUseCase, SessionManager and BusinessUseCase in constructor order, then passes them to
 * newInstance for a direct constructor call.
 */
package com.garlazo.payments.ppob.base.viewmodel;

import com.garlazo.domain.business.BusinessUseCase;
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
public final class PrepaidPulsaViewModel_Factory implements Factory<PrepaidPulsaViewModel> {
  private final Provider<FinproUseCase> finproUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BusinessUseCase> businessUseCaseProvider;

  /**
   * Providers are stored unresolved, so a failure in building a dependency shows up at get(), not
   * when the factory is made.
   */
  private PrepaidPulsaViewModel_Factory(Provider<FinproUseCase> finproUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    this.finproUseCaseProvider = finproUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
  }

  @Override
  public PrepaidPulsaViewModel get() {
    // Each call returns a distinct ViewModel with freshly requested dependencies; whether those
    // dependencies are shared depends on the providers' own scoping.
    return newInstance(finproUseCaseProvider.get(), sessionManagerProvider.get(), businessUseCaseProvider.get());
  }

  public static PrepaidPulsaViewModel_Factory create(
      Provider<FinproUseCase> finproUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    return new PrepaidPulsaViewModel_Factory(finproUseCaseProvider, sessionManagerProvider, businessUseCaseProvider);
  }

  /**
   * Builds the ViewModel straight from the given dependencies, bypassing providers.
   */
  public static PrepaidPulsaViewModel newInstance(FinproUseCase finproUseCase,
      SessionManager sessionManager, BusinessUseCase businessUseCase) {
    return new PrepaidPulsaViewModel(finproUseCase, sessionManager, businessUseCase);
  }
}
