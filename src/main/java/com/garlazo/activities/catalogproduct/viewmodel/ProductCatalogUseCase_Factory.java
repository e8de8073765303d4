/*
 * Builds ProductCatalogUseCase instances for Dagger from a CatalogService provider. create wraps
 * the provider. On every get call the factory asks the provider for a service and passes it to
 * newInstance, so each call returns a new use case.
 */
package com.garlazo.activities.catalogproduct.viewmodel;

import com.garlazo.activities.catalogproduct.data.CatalogService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductCatalogUseCase_Factory implements Factory<ProductCatalogUseCase> {
  private final Provider<CatalogService> catalogServiceProvider;

  /**
   * Private, so factories come only from create.
   */
  private ProductCatalogUseCase_Factory(Provider<CatalogService> catalogServiceProvider) {
    this.catalogServiceProvider = catalogServiceProvider;
  }

  @Override
  public ProductCatalogUseCase get() {
    return newInstance(catalogServiceProvider.get());
  }

  public static ProductCatalogUseCase_Factory create(
      Provider<CatalogService> catalogServiceProvider) {
    return new ProductCatalogUseCase_Factory(catalogServiceProvider);
  }

  public static ProductCatalogUseCase newInstance(CatalogService catalogService) {
    return new ProductCatalogUseCase(catalogService);
  }
}
