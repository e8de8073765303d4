/*
 * Builds MultifinanceViewModel objects for Dagger from three providers. create stores the
 * providers once. Each get call then pulls a FinproUseCase, a SessionManager and a BusinessUseCase
 * and passes them to newInstance, which calls the view model constructor in that same order.
 * Nothing is cached, so every get returns a new view model.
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
public final class MultifinanceViewModel_Factory implements Factory<MultifinanceViewModel> {
  // Held as a provider so the dependency is resolved at each get call rather than when the factory
  // is built.
  private final Provider<FinproUseCase> finproUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BusinessUseCase> businessUseCaseProvider;

  private MultifinanceViewModel_Factory(Provider<FinproUseCase> finproUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    this.finproUseCaseProvider = finproUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
  }

  @Override
  public MultifinanceViewModel get() {
    // All three providers are queried again on every call. Sharing of a dependency between view
    // models follows that dependency's own binding.
    return newInstance(finproUseCaseProvider.get(), sessionManagerProvider.get(), businessUseCaseProvider.get());
  }

  public static MultifinanceViewModel_Factory create(
      Provider<FinproUseCase> finproUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    return new MultifinanceViewModel_Factory(finproUseCaseProvider, sessionManagerProvider, businessUseCaseProvider);
  }

  // This static path lets callers that already hold the dependencies build the view model without
  // providers.
  public static MultifinanceViewModel newInstance(FinproUseCase finproUseCase,
      SessionManager sessionManager, BusinessUseCase businessUseCase) {
    return new MultifinanceViewModel(finproUseCase, sessionManager, businessUseCase);
  }
}
