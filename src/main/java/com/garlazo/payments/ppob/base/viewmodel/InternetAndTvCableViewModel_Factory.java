/*
 * Builds InternetAndTvCableViewModel objects for Dagger from three providers. create stores the
 * providers once. Each get call then pulls a FinproUseCase, a SessionManager and a BusinessUseCase
 * and passes them to newInstance, which calls the view model constructor in the same order. No
 * instance is cached, so every get returns a new view model.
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
public final class InternetAndTvCableViewModel_Factory implements Factory<InternetAndTvCableViewModel> {
  // Kept as a provider so the dependency is resolved on each get call, not when the factory is
  // constructed.
  private final Provider<FinproUseCase> finproUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BusinessUseCase> businessUseCaseProvider;

  private InternetAndTvCableViewModel_Factory(Provider<FinproUseCase> finproUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    this.finproUseCaseProvider = finproUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
  }

  @Override
  public InternetAndTvCableViewModel get() {
    // All three providers are asked again on each call. Whether view models share a dependency is
    // decided by that dependency's own binding, not here.
    return newInstance(finproUseCaseProvider.get(), sessionManagerProvider.get(), businessUseCaseProvider.get());
  }

  public static InternetAndTvCableViewModel_Factory create(
      Provider<FinproUseCase> finproUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    return new InternetAndTvCableViewModel_Factory(finproUseCaseProvider, sessionManagerProvider, businessUseCaseProvider);
  }

  // This static path lets callers that already hold the three dependencies build the view model
  // directly, skipping providers.
  public static InternetAndTvCableViewModel newInstance(FinproUseCase finproUseCase,
      SessionManager sessionManager, BusinessUseCase businessUseCase) {
    return new InternetAndTvCableViewModel(finproUseCase, sessionManager, businessUseCase);
  }
}
