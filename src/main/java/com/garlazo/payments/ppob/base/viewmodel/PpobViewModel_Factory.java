/*
 * Builds PpobViewModel instances for Dagger from three providers. create() only stores them, and
 * each get() pulls a fresh FinproUseCase, SessionManager and BusinessUseCase and passes them to
 * newInstance, which calls the constructor directly.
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
public final class PpobViewModel_Factory implements Factory<PpobViewModel> {
  private final Provider<FinproUseCase> finproUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BusinessUseCase> businessUseCaseProvider;

  /**
   * Private so callers go through create(); the providers are kept, not resolved, so dependencies
   * are fetched at get() time.
   */
  private PpobViewModel_Factory(Provider<FinproUseCase> finproUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    this.finproUseCaseProvider = finproUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
  }

  @Override
  public PpobViewModel get() {
    // No caching here: two get() calls yield two ViewModels, and the providers are asked in
    // constructor order, FinproUseCase first.
    return newInstance(finproUseCaseProvider.get(), sessionManagerProvider.get(), businessUseCaseProvider.get());
  }

  public static PpobViewModel_Factory create(
      Provider<FinproUseCase> finproUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    return new PpobViewModel_Factory(finproUseCaseProvider, sessionManagerProvider, businessUseCaseProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the ViewModel without providers.
   */
  public static PpobViewModel newInstance(FinproUseCase finproUseCase,
      SessionManager sessionManager, BusinessUseCase businessUseCase) {
    return new PpobViewModel(finproUseCase, sessionManager, businessUseCase);
  }
}
