/*
 * Builds ProductCategoryViewModel instances for the dependency graph. It reads a
 * ProductCategoryUseCase from its provider on each get() and passes it to the constructor.
 */
package com.garlazo.activities.productcategory.viewmodel;

import com.garlazo.activities.productcategory.data.ProductCategoryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductCategoryViewModel_Factory implements Factory<ProductCategoryViewModel> {
  private final Provider<ProductCategoryUseCase> categoryUseCaseProvider;

  private ProductCategoryViewModel_Factory(
      Provider<ProductCategoryUseCase> categoryUseCaseProvider) {
    this.categoryUseCaseProvider = categoryUseCaseProvider;
  }

  @Override
  public ProductCategoryViewModel get() {
    // The provider is asked again on every call, so whether the use case is shared depends on the
    // provider's scope, while each call returns a new view model.
    return newInstance(categoryUseCaseProvider.get());
  }

  public static ProductCategoryViewModel_Factory create(
      Provider<ProductCategoryUseCase> categoryUseCaseProvider) {
    return new ProductCategoryViewModel_Factory(categoryUseCaseProvider);
  }

  /**
   * Static entry that bypasses the provider, for callers that already hold a use case.
   */
  public static ProductCategoryViewModel newInstance(ProductCategoryUseCase categoryUseCase) {
    return new ProductCategoryViewModel(categoryUseCase);
  }
}
