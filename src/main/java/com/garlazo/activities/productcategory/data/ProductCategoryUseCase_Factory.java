/*
 * Dagger factory for ProductCategoryUseCase. On each get() it pulls a repository and a session
 * manager from its two providers and passes them to newInstance, which calls the use-case
 * constructor.
 */
package com.garlazo.activities.productcategory.data;

import com.garlazo.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductCategoryUseCase_Factory implements Factory<ProductCategoryUseCase> {
  private final Provider<ProductCategoryRepository> productCategoryRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Private, so instances come only from create(). The providers are stored unresolved until get()
   * runs.
   */
  private ProductCategoryUseCase_Factory(
      Provider<ProductCategoryRepository> productCategoryRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.productCategoryRepositoryProvider = productCategoryRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ProductCategoryUseCase get() {
    // A new use case is built on every call. Sharing depends on the providers' scopes, since this
    // factory caches nothing.
    return newInstance(productCategoryRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static ProductCategoryUseCase_Factory create(
      Provider<ProductCategoryRepository> productCategoryRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ProductCategoryUseCase_Factory(productCategoryRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Takes ready instances in the same order as the constructor: repository first, then session
   * manager.
   */
  public static ProductCategoryUseCase newInstance(
      ProductCategoryRepository productCategoryRepository, SessionManager sessionManager) {
    return new ProductCategoryUseCase(productCategoryRepository, sessionManager);
  }
}
