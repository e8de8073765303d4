/*
 * Builds an InventoryViewModelFactory by calling the InventoryDI module's
 * provideFeatureViewModelFactory with five dependencies: a ProductInventory, a BusinessRepository,
 * a ProductCatalogUseCase, a SessionManager and a ProductCategoryUseCase. create captures the
 * module and one provider per dependency. Each get then resolves all five providers in that order
 * and passes them to the static helper, which forwards to the module and checks the result for
 * null. Nothing is cached, so every get asks the module again.
 */
package com.garlazo.inventory.di;

import com.garlazo.activities.catalogproduct.viewmodel.ProductCatalogUseCase;
import com.garlazo.activities.productcategory.data.ProductCategoryUseCase;
import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.inventory.usecases.ProductInventory;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InventoryDI_ProvideFeatureViewModelFactoryFactory implements Factory<InventoryViewModelFactory> {
  private final InventoryDI module;

  // Providers are kept rather than resolved values, so each get sees whatever the bindings supply
  // at that moment.
  private final Provider<ProductInventory> productInventoryProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<ProductCatalogUseCase> catalogUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ProductCategoryUseCase> productCategoryUseCaseProvider;

  // The parameter order here must match create and the static helper; all five dependency types
  // differ, so a swap would fail to compile rather than mix up values.
  private InventoryDI_ProvideFeatureViewModelFactoryFactory(InventoryDI module, Provider<ProductInventory> productInventoryProvider, Provider<BusinessRepository> businessRepositoryProvider, Provider<ProductCatalogUseCase> catalogUseCaseProvider, Provider<SessionManager> sessionManagerProvider, Provider<ProductCategoryUseCase> productCategoryUseCaseProvider) {
    this.module = module;
    this.productInventoryProvider = productInventoryProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.catalogUseCaseProvider = catalogUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.productCategoryUseCaseProvider = productCategoryUseCaseProvider;
  }

  @Override
  public InventoryViewModelFactory get() {
    // Java evaluates these provider calls left to right, so the ProductInventory is obtained
    // before the other four.
    return provideFeatureViewModelFactory(module, productInventoryProvider.get(), businessRepositoryProvider.get(), catalogUseCaseProvider.get(), sessionManagerProvider.get(), productCategoryUseCaseProvider.get());
  }

  public static InventoryDI_ProvideFeatureViewModelFactoryFactory create(InventoryDI module, Provider<ProductInventory> productInventoryProvider, Provider<BusinessRepository> businessRepositoryProvider, Provider<ProductCatalogUseCase> catalogUseCaseProvider, Provider<SessionManager> sessionManagerProvider, Provider<ProductCategoryUseCase> productCategoryUseCaseProvider) {
    return new InventoryDI_ProvideFeatureViewModelFactoryFactory(module, productInventoryProvider, businessRepositoryProvider, catalogUseCaseProvider, sessionManagerProvider, productCategoryUseCaseProvider);
  }

  public static InventoryViewModelFactory provideFeatureViewModelFactory(InventoryDI instance, ProductInventory productInventory, BusinessRepository businessRepository, ProductCatalogUseCase catalogUseCase, SessionManager sessionManager, ProductCategoryUseCase productCategoryUseCase) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureViewModelFactory(productInventory, businessRepository, catalogUseCase, sessionManager, productCategoryUseCase));
  }
}
