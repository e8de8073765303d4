/*
 * Creates MarketingViewModel instances for Dagger from three providers: a GsonHandler, a
 * SessionManager and a BusinessRepository. create stores the providers, get resolves each one at
 * call time, and newInstance passes the three values to the constructor in that order.
 */
package com.garlazo.activities.marketing;

import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketingViewModel_Factory implements Factory<MarketingViewModel> {
  private final Provider<GsonHandler> gsonHandlerProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private MarketingViewModel_Factory(Provider<GsonHandler> gsonHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    this.gsonHandlerProvider = gsonHandlerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
  }

  @Override
  public MarketingViewModel get() {
    // Providers are read in constructor order and resolved again on each get call. A scoped
    // provider may therefore return a shared object, while an unscoped one yields a new object.
    return newInstance(gsonHandlerProvider.get(), sessionManagerProvider.get(), businessRepositoryProvider.get());
  }

  public static MarketingViewModel_Factory create(Provider<GsonHandler> gsonHandlerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<BusinessRepository> businessRepositoryProvider) {
    return new MarketingViewModel_Factory(gsonHandlerProvider, sessionManagerProvider, businessRepositoryProvider);
  }

  /**
   * Lets code that already holds all three dependencies build the view model directly, without
   * going through providers.
   */
  public static MarketingViewModel newInstance(GsonHandler gsonHandler,
      SessionManager sessionManager, BusinessRepository businessRepository) {
    return new MarketingViewModel(gsonHandler, sessionManager, businessRepository);
  }
}
