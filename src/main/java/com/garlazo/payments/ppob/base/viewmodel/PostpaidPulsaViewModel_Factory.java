/*
 * Supplies PostpaidPulsaViewModel instances to Dagger. create keeps three providers, and on each
 * get call the factory reads one value from each provider and passes the values to newInstance,
 * which runs the constructor. No other state exists, so every get call yields a distinct view
 * model.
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
public final class PostpaidPulsaViewModel_Factory implements Factory<PostpaidPulsaViewModel> {
  // Provider for the first constructor argument; none of the providers is read until get is
  // called.
  private final Provider<FinproUseCase> finproUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BusinessUseCase> businessUseCaseProvider;

  private PostpaidPulsaViewModel_Factory(Provider<FinproUseCase> finproUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    this.finproUseCaseProvider = finproUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
  }

  @Override
  public PostpaidPulsaViewModel get() {
    // Values are fetched in constructor order, FinproUseCase, SessionManager and then
    // BusinessUseCase, on every call.
    return newInstance(finproUseCaseProvider.get(), sessionManagerProvider.get(), businessUseCaseProvider.get());
  }

  // Needed because the constructor is private; this is the only way to build the factory.
  public static PostpaidPulsaViewModel_Factory create(
      Provider<FinproUseCase> finproUseCaseProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    return new PostpaidPulsaViewModel_Factory(finproUseCaseProvider, sessionManagerProvider, businessUseCaseProvider);
  }

  // Builds the view model directly from dependencies the caller already has.
  public static PostpaidPulsaViewModel newInstance(FinproUseCase finproUseCase,
      SessionManager sessionManager, BusinessUseCase businessUseCase) {
    return new PostpaidPulsaViewModel(finproUseCase, sessionManager, businessUseCase);
  }
}
