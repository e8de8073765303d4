/*
 * Creates PdamViewModel instances for Dagger. create stores three providers, and each get call
 * reads one value from each provider and passes the values to newInstance, which calls the view
 * model constructor. Nothing else is kept, so every get produces a separate view model.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdamViewModel_Factory implements Factory<PdamViewModel> {
  // First constructor argument. All three providers are read only in get, never in the
  // constructor.
  private final Provider<FinproUseCase> finproUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BusinessUseCase> businessUseCaseProvider;

  private PdamViewModel_Factory(Provider<FinproUseCase> finproUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    this.finproUseCaseProvider = finproUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
  }

  @Override
  public PdamViewModel get() {
    // Arguments are pulled in the order FinproUseCase, SessionManager, BusinessUseCase, matching
    // the constructor's parameter order.
    return newInstance(finproUseCaseProvider.get(), sessionManagerProvider.get(), businessUseCaseProvider.get());
  }

  // The constructor is private, so this is the only way to obtain a factory.
  public static PdamViewModel_Factory create(Provider<FinproUseCase> finproUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    return new PdamViewModel_Factory(finproUseCaseProvider, sessionManagerProvider, businessUseCaseProvider);
  }

  // Builds the view model directly when the caller already has the dependencies rather than
  // providers.
  public static PdamViewModel newInstance(FinproUseCase finproUseCase,
      SessionManager sessionManager, BusinessUseCase businessUseCase) {
    return new PdamViewModel(finproUseCase, sessionManager, businessUseCase);
  }
}
