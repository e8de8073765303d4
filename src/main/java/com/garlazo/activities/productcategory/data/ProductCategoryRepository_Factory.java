/*
 * Dagger factory for ProductCategoryRepository. It keeps three providers, for the session manager,
 * the category DAO and the remote data source, and resolves all three each time get() is called.
 * It then hands them to newInstance, which calls the repository constructor.
 */
package com.garlazo.activities.productcategory.data;

import com.garlazo.activities.productcategory.data.model.ProductCategoryDao;
import com.garlazo.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductCategoryRepository_Factory implements Factory<ProductCategoryRepository> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ProductCategoryDao> productCategoryDaoProvider;

  private final Provider<ProductCategoryRemoteDataSource> remoteDataSourceProvider;

  /**
   * Kept private so that create() is the only way to build the factory. The constructor only
   * stores the providers and resolves nothing.
   */
  private ProductCategoryRepository_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<ProductCategoryDao> productCategoryDaoProvider,
      Provider<ProductCategoryRemoteDataSource> remoteDataSourceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.productCategoryDaoProvider = productCategoryDaoProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ProductCategoryRepository get() {
    // The argument order, session manager then DAO then remote data source, must match the
    // repository constructor. Swapping two providers of the same type would still compile but wire
    // the wrong objects.
    return newInstance(sessionManagerProvider.get(), productCategoryDaoProvider.get(), remoteDataSourceProvider.get());
  }

  /**
   * create() makes a new factory on each call, unlike a dependency-free factory that could share
   * one instance.
   */
  public static ProductCategoryRepository_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProductCategoryDao> productCategoryDaoProvider,
      Provider<ProductCategoryRemoteDataSource> remoteDataSourceProvider) {
    return new ProductCategoryRepository_Factory(sessionManagerProvider, productCategoryDaoProvider, remoteDataSourceProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a repository without going through
   * providers.
   */
  public static ProductCategoryRepository newInstance(SessionManager sessionManager,
      ProductCategoryDao productCategoryDao, ProductCategoryRemoteDataSource remoteDataSource) {
    return new ProductCategoryRepository(sessionManager, productCategoryDao, remoteDataSource);
  }
}
