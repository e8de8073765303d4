/*
 * Supplies ProductListViewModelFactory objects from providers of ProductUseCase and ProductDao.
 * create stores both providers. get resolves each on every call, in that order, and newInstance
 * passes the pair to the constructor, so each get returns a new factory object.
 */
package com.garlazo.activities.expense;

import com.garlazo.database.dao.ProductDao;
import com.garlazo.domain.product.ProductUseCase;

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
public final class ProductListViewModelFactory_Factory implements Factory<ProductListViewModelFactory> {
  private final Provider<ProductUseCase> productUseCaseProvider;

  // Same DAO type that ProductListViewModel_Factory takes; each get asks this provider again
  // rather than keeping an earlier result.
  private final Provider<ProductDao> productDaoProvider;

  private ProductListViewModelFactory_Factory(Provider<ProductUseCase> productUseCaseProvider,
      Provider<ProductDao> productDaoProvider) {
    this.productUseCaseProvider = productUseCaseProvider;
    this.productDaoProvider = productDaoProvider;
  }

  @Override
  public ProductListViewModelFactory get() {
    return newInstance(productUseCaseProvider.get(), productDaoProvider.get());
  }

  public static ProductListViewModelFactory_Factory create(
      Provider<ProductUseCase> productUseCaseProvider, Provider<ProductDao> productDaoProvider) {
    return new ProductListViewModelFactory_Factory(productUseCaseProvider, productDaoProvider);
  }

  // Takes dependencies that are already resolved, so it can build the factory without any
  // provider.
  public static ProductListViewModelFactory newInstance(ProductUseCase productUseCase,
      ProductDao productDao) {
    return new ProductListViewModelFactory(productUseCase, productDao);
  }
}
