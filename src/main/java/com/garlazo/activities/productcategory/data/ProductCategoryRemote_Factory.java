/*
 * Dagger factory for ProductCategoryRemote. It holds providers for the service and the session
 * manager and pulls one of each whenever get() asks for a new remote.
 */
package com.garlazo.activities.productcategory.data;

import com.garlazo.activities.productcategory.data.model.ProductCategoryService;
import com.garlazo.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductCategoryRemote_Factory implements Factory<ProductCategoryRemote> {
  private final Provider<ProductCategoryService> serviceProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * The constructor is private, so callers must go through create(), which just wraps the two
   * providers.
   */
  private ProductCategoryRemote_Factory(Provider<ProductCategoryService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ProductCategoryRemote get() {
    // Both providers are queried again on every call. Whether the same service or session manager
    // is reused depends on how those providers are scoped, not on this factory.
    return newInstance(serviceProvider.get(), sessionManagerProvider.get());
  }

  public static ProductCategoryRemote_Factory create(
      Provider<ProductCategoryService> serviceProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ProductCategoryRemote_Factory(serviceProvider, sessionManagerProvider);
  }

  /**
   * Builds a remote directly from ready instances, without providers. get() relies on this method.
   */
  public static ProductCategoryRemote newInstance(ProductCategoryService service,
      SessionManager sessionManager) {
    return new ProductCategoryRemote(service, sessionManager);
  }
}
