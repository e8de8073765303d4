/*
 * Builds CatalogViewModel instances for Dagger from three providers. create wraps the providers
 * once. Each get call then pulls a value from every provider and hands them to newInstance in
 * session, catalog, inventory order, and newInstance calls the constructor directly.
 */
package com.garlazo.activities.catalogproduct.viewmodel;

import com.garlazo.inventory.usecases.ProductInventory;
import com.garlazo.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogViewModel_Factory implements Factory<CatalogViewModel> {
  /**
   * Providers are stored instead of values, so each get receives whatever instance the provider's
   * binding yields at that moment.
   */
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<ProductCatalogUseCase> catalogUseCaseProvider;

  private final Provider<ProductInventory> inventoryUseCaseProvider;

  /**
   * Private, so factories come only from create.
   */
  private CatalogViewModel_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<ProductCatalogUseCase> catalogUseCaseProvider,
      Provider<ProductInventory> inventoryUseCaseProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.catalogUseCaseProvider = catalogUseCaseProvider;
    this.inventoryUseCaseProvider = inventoryUseCaseProvider;
  }

  @Override
  public CatalogViewModel get() {
    return newInstance(sessionManagerProvider.get(), catalogUseCaseProvider.get(), inventoryUseCaseProvider.get());
  }

  public static CatalogViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProductCatalogUseCase> catalogUseCaseProvider,
      Provider<ProductInventory> inventoryUseCaseProvider) {
    return new CatalogViewModel_Factory(sessionManagerProvider, catalogUseCaseProvider, inventoryUseCaseProvider);
  }

  /**
   * Can also be called without providers when the three dependencies are already at hand.
   */
  public static CatalogViewModel newInstance(SessionManager sessionManager,
      ProductCatalogUseCase catalogUseCase, ProductInventory inventoryUseCase) {
    return new CatalogViewModel(sessionManager, catalogUseCase, inventoryUseCase);
  }
}
