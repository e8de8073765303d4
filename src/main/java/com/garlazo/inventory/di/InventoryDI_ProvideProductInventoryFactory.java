/*
 * Assembles the ProductInventory use case through the InventoryDI module from three inputs: an
 * InventoryProductRepo, a ProductRepository and a SessionManager. create records the module and
 * one provider per input. Each get resolves the three providers in that order and hands them to
 * the static provideProductInventory, which calls the module and rejects a null result.
 * InventoryProductRepo is the type produced by the ProvideProductRepo factory, and
 * ProductInventory is what the view model factories take.
 */
package com.garlazo.inventory.di;

import com.garlazo.database.repository.ProductRepository;
import com.garlazo.inventory.InventoryProductRepo;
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
public final class InventoryDI_ProvideProductInventoryFactory implements Factory<ProductInventory> {
  private final InventoryDI module;

  // InventoryProductRepo and ProductRepository are distinct types, so the two repository inputs
  // cannot be swapped by accident.
  private final Provider<InventoryProductRepo> inventoryProductRepoProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private InventoryDI_ProvideProductInventoryFactory(InventoryDI module, Provider<InventoryProductRepo> inventoryProductRepoProvider, Provider<ProductRepository> productRepositoryProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.inventoryProductRepoProvider = inventoryProductRepoProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ProductInventory get() {
    // Each call resolves fresh values from the providers; the factory itself holds no
    // ProductInventory.
    return provideProductInventory(module, inventoryProductRepoProvider.get(), productRepositoryProvider.get(), sessionManagerProvider.get());
  }

  public static InventoryDI_ProvideProductInventoryFactory create(InventoryDI module, Provider<InventoryProductRepo> inventoryProductRepoProvider, Provider<ProductRepository> productRepositoryProvider, Provider<SessionManager> sessionManagerProvider) {
    return new InventoryDI_ProvideProductInventoryFactory(module, inventoryProductRepoProvider, productRepositoryProvider, sessionManagerProvider);
  }

  public static ProductInventory provideProductInventory(InventoryDI instance, InventoryProductRepo inventoryProductRepo, ProductRepository productRepository, SessionManager sessionManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductInventory(inventoryProductRepo, productRepository, sessionManager));
  }
}
