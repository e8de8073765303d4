/*
 * Builds ProductListViewModel objects from providers of a ProductUseCase, a ProductDao and a
 * FeaturePrefManager. create keeps the three providers. get resolves them left to right on every
 * call and hands them to newInstance, which runs the constructor, so each get returns a new view
 * model.
 */
package com.garlazo.activities.expense;

import com.garlazo.database.dao.ProductDao;
import com.garlazo.domain.product.ProductUseCase;
import com.garlazo.preference.FeaturePrefManager;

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
public final class ProductListViewModel_Factory implements Factory<ProductListViewModel> {
  private final Provider<ProductUseCase> productUseCaseProvider;

  private final Provider<ProductDao> productDaoProvider;

  // Not taken by ProductListViewModelFactory_Factory, which builds its product list factory from
  // the use case and DAO alone.
  private final Provider<FeaturePrefManager> featurePrefManagerProvider;

  private ProductListViewModel_Factory(Provider<ProductUseCase> productUseCaseProvider,
      Provider<ProductDao> productDaoProvider,
      Provider<FeaturePrefManager> featurePrefManagerProvider) {
    this.productUseCaseProvider = productUseCaseProvider;
    this.productDaoProvider = productDaoProvider;
    this.featurePrefManagerProvider = featurePrefManagerProvider;
  }

  @Override
  public ProductListViewModel get() {
    // If any provider throws, the later providers are not asked and no view model is created.
    return newInstance(productUseCaseProvider.get(), productDaoProvider.get(), featurePrefManagerProvider.get());
  }

  public static ProductListViewModel_Factory create(Provider<ProductUseCase> productUseCaseProvider,
      Provider<ProductDao> productDaoProvider,
      Provider<FeaturePrefManager> featurePrefManagerProvider) {
    return new ProductListViewModel_Factory(productUseCaseProvider, productDaoProvider, featurePrefManagerProvider);
  }

  public static ProductListViewModel newInstance(ProductUseCase productUseCase,
      ProductDao productDao, FeaturePrefManager featurePrefManager) {
    return new ProductListViewModel(productUseCase, productDao, featurePrefManager);
  }
}
