/*
 * Constructs PostpaidListrikNewViewModel for Dagger from three providers. create captures the
 * providers, and each get call reads each provider once and forwards the values to newInstance,
 * which invokes the constructor. The factory holds only the providers, so each get returns a fresh
 * view model instance.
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
public final class PostpaidListrikNewViewModel_Factory implements Factory<PostpaidListrikNewViewModel> {
  // Source of the FinproUseCase argument. Like the other two providers, it is read only when get
  // runs.
  private final Provider<FinproUseCase> finproUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BusinessUseCase> businessUseCaseProvider;

  private PostpaidListrikNewViewModel_Factory(Provider<FinproUseCase> finproUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    this.finproUseCaseProvider = finproUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
  }

  @Override
  public PostpaidListrikNewViewModel get() {
    // Reads the providers in FinproUseCase, SessionManager, BusinessUseCase order, the same order
    // the constructor takes them.
    return newInstance(finproUseCaseProvider.get(), sessionManagerProvider.get(), businessUseCaseProvider.get());
  }

  // The only entry point for building the factory, since its constructor is private.
  public static PostpaidListrikNewViewModel_Factory create(
      Provider<FinproUseCase> finproUseCaseProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    return new PostpaidListrikNewViewModel_Factory(finproUseCaseProvider, sessionManagerProvider, businessUseCaseProvider);
  }

  // Lets code that already holds the three dependencies create the view model without providers.
  public static PostpaidListrikNewViewModel newInstance(FinproUseCase finproUseCase,
      SessionManager sessionManager, BusinessUseCase businessUseCase) {
    return new PostpaidListrikNewViewModel(finproUseCase, sessionManager, businessUseCase);
  }
}
