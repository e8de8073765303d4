/*
 * Supplies a ProductCatalogUseCase that DomainModule.provideProductCatalogUseCase$app_prodRelease
 * builds from a CatalogService. get takes the service from catalogServiceProvider and delegates to
 * the static method, which checks the result for null. The static method also serves callers that
 * already hold a CatalogService and want to skip the provider.
 */
package com.garlazo.di;

import com.garlazo.activities.catalogproduct.data.CatalogService;
import com.garlazo.activities.catalogproduct.viewmodel.ProductCatalogUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DomainModule_ProvideProductCatalogUseCase$app_prodReleaseFactory implements Factory<ProductCatalogUseCase> {
  private final DomainModule module;

  private final Provider<CatalogService> catalogServiceProvider;

  private DomainModule_ProvideProductCatalogUseCase$app_prodReleaseFactory(DomainModule module, Provider<CatalogService> catalogServiceProvider) {
    this.module = module;
    this.catalogServiceProvider = catalogServiceProvider;
  }

  @Override
  public ProductCatalogUseCase get() {
    // The service lookup and the module call both happen on each get; this class caches neither.
    return provideProductCatalogUseCase$app_prodRelease(module, catalogServiceProvider.get());
  }

  public static DomainModule_ProvideProductCatalogUseCase$app_prodReleaseFactory create(DomainModule module, Provider<CatalogService> catalogServiceProvider) {
    return new DomainModule_ProvideProductCatalogUseCase$app_prodReleaseFactory(module, catalogServiceProvider);
  }

  public static ProductCatalogUseCase provideProductCatalogUseCase$app_prodRelease(DomainModule instance, CatalogService catalogService) {
    // If the module returns null, a NullPointerException is thrown here instead of a null being
    // passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideProductCatalogUseCase$app_prodRelease(catalogService));
  }
}
