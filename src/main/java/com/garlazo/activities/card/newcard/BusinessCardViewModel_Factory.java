/*
 * Builds BusinessCardViewModel instances for the dependency-injection graph, keeping one provider
 * for each constructor argument. Each call to get pulls a BusinessRepository and a SessionManager
 * from the providers and hands them to newInstance, which calls the constructor directly. The
 * constructor is private, so create is the only way to obtain the factory.
 */
package com.garlazo.activities.card.newcard;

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
public final class BusinessCardViewModel_Factory implements Factory<BusinessCardViewModel> {
  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private BusinessCardViewModel_Factory(
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BusinessCardViewModel get() {
    // Both providers are asked on every call, so whether the repository and session are shared
    // depends on how they are scoped in the graph.
    return newInstance(businessRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static BusinessCardViewModel_Factory create(
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new BusinessCardViewModel_Factory(businessRepositoryProvider, sessionManagerProvider);
  }

  public static BusinessCardViewModel newInstance(BusinessRepository businessRepository,
      SessionManager sessionManager) {
    return new BusinessCardViewModel(businessRepository, sessionManager);
  }
}
