/*
 * Produces RecentAndFavouriteViewModel instances for Dagger. create() records the FinproUseCase,
 * SessionManager and BusinessUseCase providers, and each get() pulls one value from each, in that
 * order, and forwards them to newInstance, which calls the constructor.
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
public final class RecentAndFavouriteViewModel_Factory implements Factory<RecentAndFavouriteViewModel> {
  private final Provider<FinproUseCase> finproUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BusinessUseCase> businessUseCaseProvider;

  /**
   * Private constructor, so create() is the entry point; providers are held as given and not
   * queried here.
   */
  private RecentAndFavouriteViewModel_Factory(Provider<FinproUseCase> finproUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    this.finproUseCaseProvider = finproUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
  }

  @Override
  public RecentAndFavouriteViewModel get() {
    // Nothing is cached, so every call yields a new ViewModel; if a provider throws, the exception
    // propagates and no ViewModel is made.
    return newInstance(finproUseCaseProvider.get(), sessionManagerProvider.get(), businessUseCaseProvider.get());
  }

  public static RecentAndFavouriteViewModel_Factory create(
      Provider<FinproUseCase> finproUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    return new RecentAndFavouriteViewModel_Factory(finproUseCaseProvider, sessionManagerProvider, businessUseCaseProvider);
  }

  /**
   * Direct construction from ready dependencies, used by get() and usable without any providers.
   */
  public static RecentAndFavouriteViewModel newInstance(FinproUseCase finproUseCase,
      SessionManager sessionManager, BusinessUseCase businessUseCase) {
    return new RecentAndFavouriteViewModel(finproUseCase, sessionManager, businessUseCase);
  }
}
