/*
 * Creates PpobBillersViewModel for Dagger using three providers. create stores them, and each get
 * call reads each provider once and passes the values to newInstance, which calls the view model
 * constructor. With only providers as state, each get call returns a newly built view model.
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
public final class PpobBillersViewModel_Factory implements Factory<PpobBillersViewModel> {
  // Supplies the FinproUseCase argument. The three providers are consulted only inside get.
  private final Provider<FinproUseCase> finproUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BusinessUseCase> businessUseCaseProvider;

  private PpobBillersViewModel_Factory(Provider<FinproUseCase> finproUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    this.finproUseCaseProvider = finproUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
  }

  @Override
  public PpobBillersViewModel get() {
    // Provider order matches the constructor: FinproUseCase, then SessionManager, then
    // BusinessUseCase.
    return newInstance(finproUseCaseProvider.get(), sessionManagerProvider.get(), businessUseCaseProvider.get());
  }

  // The sole way to construct the factory, because its constructor is private.
  public static PpobBillersViewModel_Factory create(
      Provider<FinproUseCase> finproUseCaseProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    return new PpobBillersViewModel_Factory(finproUseCaseProvider, sessionManagerProvider, businessUseCaseProvider);
  }

  // Lets a caller holding the three dependencies build the view model without any providers.
  public static PpobBillersViewModel newInstance(FinproUseCase finproUseCase,
      SessionManager sessionManager, BusinessUseCase businessUseCase) {
    return new PpobBillersViewModel(finproUseCase, sessionManager, businessUseCase);
  }
}
