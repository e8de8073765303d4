/*
 * Creates PrepaidListrikViewModel objects for Dagger. create() keeps the three providers, and
 * every get() asks each one for a FinproUseCase, SessionManager and BusinessUseCase, in that
 * order, and hands them to newInstance, which invokes the constructor.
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
public final class PrepaidListrikViewModel_Factory implements Factory<PrepaidListrikViewModel> {
  private final Provider<FinproUseCase> finproUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BusinessUseCase> businessUseCaseProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until get(), so building the
   * factory never triggers dependency creation.
   */
  private PrepaidListrikViewModel_Factory(Provider<FinproUseCase> finproUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    this.finproUseCaseProvider = finproUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
  }

  @Override
  public PrepaidListrikViewModel get() {
    // Returns a new ViewModel on every call; lifetime and reuse are left to the caller.
    return newInstance(finproUseCaseProvider.get(), sessionManagerProvider.get(), businessUseCaseProvider.get());
  }

  public static PrepaidListrikViewModel_Factory create(
      Provider<FinproUseCase> finproUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    return new PrepaidListrikViewModel_Factory(finproUseCaseProvider, sessionManagerProvider, businessUseCaseProvider);
  }

  /**
   * Static path that builds the ViewModel from dependencies the caller already has, with no
   * providers involved.
   */
  public static PrepaidListrikViewModel newInstance(FinproUseCase finproUseCase,
      SessionManager sessionManager, BusinessUseCase businessUseCase) {
    return new PrepaidListrikViewModel(finproUseCase, sessionManager, businessUseCase);
  }
}
