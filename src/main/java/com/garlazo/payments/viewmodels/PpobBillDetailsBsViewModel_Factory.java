/*
 * Builds PpobBillDetailsBsViewModel from providers of FinproUseCase, SessionManager and
 * BusinessUseCase. create stores the three providers, and get pulls one value from each in that
 * order and hands them to newInstance, which calls the constructor. Callers that already hold the
 * three dependencies can call newInstance directly and skip the providers.
 */
package com.garlazo.payments.viewmodels;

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
public final class PpobBillDetailsBsViewModel_Factory implements Factory<PpobBillDetailsBsViewModel> {
  private final Provider<FinproUseCase> finproUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BusinessUseCase> businessUseCaseProvider;

  /**
   * Private, so instances come only through create.
   */
  private PpobBillDetailsBsViewModel_Factory(Provider<FinproUseCase> finproUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    this.finproUseCaseProvider = finproUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
  }

  /**
   * Each call queries every provider again and returns a new view model; whether the dependencies
   * are shared between view models depends on how each provider was bound.
   */
  @Override
  public PpobBillDetailsBsViewModel get() {
    return newInstance(finproUseCaseProvider.get(), sessionManagerProvider.get(), businessUseCaseProvider.get());
  }

  public static PpobBillDetailsBsViewModel_Factory create(
      Provider<FinproUseCase> finproUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    return new PpobBillDetailsBsViewModel_Factory(finproUseCaseProvider, sessionManagerProvider, businessUseCaseProvider);
  }

  /**
   * Arguments go to the constructor in the same order as the providers: finpro use case, session
   * manager, business use case.
   */
  public static PpobBillDetailsBsViewModel newInstance(FinproUseCase finproUseCase,
      SessionManager sessionManager, BusinessUseCase businessUseCase) {
    return new PpobBillDetailsBsViewModel(finproUseCase, sessionManager, businessUseCase);
  }
}
