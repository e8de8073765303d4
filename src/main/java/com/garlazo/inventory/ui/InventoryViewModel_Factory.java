/*
 * Supplies InventoryViewModel instances to Dagger by calling its constructor with six
 * dependencies: a ProductInventory, a background CoroutineDispatcher, a BusinessRepository, a
 * ProductCatalogUseCase, a SessionManager and a ProductCategoryUseCase. create stores one provider
 * per dependency. get resolves them all in declaration order and passes them to newInstance, which
 * calls the constructor directly. The dispatcher slot takes the type produced by the
 * ProvideBackgroundDispatcher factory. No scope is recorded, so each get yields a new view model.
 */
package com.garlazo.inventory.ui;

import com.garlazo.activities.catalogproduct.viewmodel.ProductCatalogUseCase;
import com.garlazo.activities.productcategory.data.ProductCategoryUseCase;
import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.inventory.usecases.ProductInventory;
import com.garlazo.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InventoryViewModel_Factory implements Factory<InventoryViewModel> {
  private final Provider<ProductInventory> productInventoryProvider;

  // Resolved per view model, so each instance gets whatever dispatcher the binding supplies at
  // that moment.
  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<ProductCatalogUseCase> catalogUseCaseProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ProductCategoryUseCase> productCategoryUseCaseProvider;

  // Private, so the only route is create; the argument order here is the order in which get
  // resolves the providers.
  private InventoryViewModel_Factory(Provider<ProductInventory> productInventoryProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<ProductCatalogUseCase> catalogUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProductCategoryUseCase> productCategoryUseCaseProvider) {
    this.productInventoryProvider = productInventoryProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.catalogUseCaseProvider = catalogUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.productCategoryUseCaseProvider = productCategoryUseCaseProvider;
  }

  @Override
  public InventoryViewModel get() {
    // Java evaluates these provider calls left to right, so the ProductInventory is obtained
    // before the dispatcher and the rest.
    return newInstance(productInventoryProvider.get(), backgroundDispatcherProvider.get(), businessRepositoryProvider.get(), catalogUseCaseProvider.get(), sessionManagerProvider.get(), productCategoryUseCaseProvider.get());
  }

  public static InventoryViewModel_Factory create(
      Provider<ProductInventory> productInventoryProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<ProductCatalogUseCase> catalogUseCaseProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProductCategoryUseCase> productCategoryUseCaseProvider) {
    return new InventoryViewModel_Factory(productInventoryProvider, backgroundDispatcherProvider, businessRepositoryProvider, catalogUseCaseProvider, sessionManagerProvider, productCategoryUseCaseProvider);
  }

  // Builds the view model from ready values without going through providers.
  public static InventoryViewModel newInstance(ProductInventory productInventory,
      CoroutineDispatcher backgroundDispatcher, BusinessRepository businessRepository,
      ProductCatalogUseCase catalogUseCase, SessionManager sessionManager,
      ProductCategoryUseCase productCategoryUseCase) {
    return new InventoryViewModel(productInventory, backgroundDispatcher, businessRepository, catalogUseCase, sessionManager, productCategoryUseCase);
  }
}
