/*
 * Supplies ProductInventory objects to Dagger. create keeps a provider for the
 * InventoryProductRepo, the ProductRepository and the SessionManager; each get call reads all
 * three providers in that order and passes the values to newInstance, which runs the
 * ProductInventory constructor, so each call returns a new object. Both metadata annotations are
 * empty, so no scope and no qualifier apply.
 */
package com.garlazo.inventory.usecases;

import com.garlazo.database.repository.ProductRepository;
import com.garlazo.inventory.InventoryProductRepo;
import com.garlazo.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductInventory_Factory implements Factory<ProductInventory> {
  private final Provider<InventoryProductRepo> inventoryProductRepoProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private ProductInventory_Factory(
      Provider<InventoryProductRepo> inventoryProductRepoProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.inventoryProductRepoProvider = inventoryProductRepoProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ProductInventory get() {
    // Providers are read on each call, so whether two ProductInventory objects share a dependency
    // depends on what the providers return.
    return newInstance(inventoryProductRepoProvider.get(), productRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static ProductInventory_Factory create(
      Provider<InventoryProductRepo> inventoryProductRepoProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new ProductInventory_Factory(inventoryProductRepoProvider, productRepositoryProvider, sessionManagerProvider);
  }

  /**
   * Builds the object straight from ready dependencies without going through the providers.
   */
  public static ProductInventory newInstance(InventoryProductRepo inventoryProductRepo,
      ProductRepository productRepository, SessionManager sessionManager) {
    return new ProductInventory(inventoryProductRepo, productRepository, sessionManager);
  }
}
