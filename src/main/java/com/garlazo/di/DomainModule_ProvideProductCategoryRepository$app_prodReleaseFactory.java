/*
 * Supplies a ProductCategoryRepository that
 * DomainModule.provideProductCategoryRepository$app_prodRelease assembles from a SessionManager, a
 * ProductCategoryDao and a ProductCategoryRemote. Each comes from its own provider, stored in a
 * final field by the private constructor. get resolves the three and delegates to the static
 * method, which refuses a null result. create is the public entry point, and nothing is cached
 * between calls.
 */
package com.garlazo.di;

import com.garlazo.activities.productcategory.data.ProductCategoryRemote;
import com.garlazo.activities.productcategory.data.ProductCategoryRepository;
import com.garlazo.activities.productcategory.data.model.ProductCategoryDao;
import com.garlazo.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideProductCategoryRepository$app_prodReleaseFactory implements Factory<ProductCategoryRepository> {
  private final DomainModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ProductCategoryDao> daoProvider;

  private final Provider<ProductCategoryRemote> remoteServiceProvider;

  private DomainModule_ProvideProductCategoryRepository$app_prodReleaseFactory(DomainModule module,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProductCategoryDao> daoProvider,
      Provider<ProductCategoryRemote> remoteServiceProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
    this.daoProvider = daoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
  }

  @Override
  public ProductCategoryRepository get() {
    // Left-to-right argument evaluation resolves the session manager, then the DAO, then the
    // remote service. A provider that throws stops the rest, and the module is then not called.
    return provideProductCategoryRepository$app_prodRelease(module, sessionManagerProvider.get(), daoProvider.get(), remoteServiceProvider.get());
  }

  public static DomainModule_ProvideProductCategoryRepository$app_prodReleaseFactory create(
      DomainModule module, Provider<SessionManager> sessionManagerProvider,
      Provider<ProductCategoryDao> daoProvider,
      Provider<ProductCategoryRemote> remoteServiceProvider) {
    return new DomainModule_ProvideProductCategoryRepository$app_prodReleaseFactory(module, sessionManagerProvider, daoProvider, remoteServiceProvider);
  }

  public static ProductCategoryRepository provideProductCategoryRepository$app_prodRelease(
      DomainModule instance, SessionManager sessionManager, ProductCategoryDao dao,
      ProductCategoryRemote remoteService) {
    ProductCategoryRepository repository = instance.provideProductCategoryRepository$app_prodRelease(sessionManager, dao, remoteService);
    // Throws a NullPointerException if the module returned null. The check's own return value is
    // not used, and the local reference is returned instead.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
