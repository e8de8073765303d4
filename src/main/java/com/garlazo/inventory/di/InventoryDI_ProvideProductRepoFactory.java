/*
 * Turns a ProductLocalDataStore into an InventoryProductRepo through the InventoryDI module. get
 * resolves the data store provider and calls the static provideProductRepo, which delegates to the
 * module and rejects null. Any binding of the ProductLocalDataStore type, such as the one from the
 * ProvideProductDataStore factory, can feed it.
 */
package com.garlazo.inventory.di;

import com.garlazo.inventory.InventoryProductRepo;
import com.garlazo.inventory.datastore.ProductLocalDataStore;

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
public final class InventoryDI_ProvideProductRepoFactory implements Factory<InventoryProductRepo> {
  private final InventoryDI module;

  // Resolved only inside get, so a failing data store binding surfaces when the repo is first
  // requested.
  private final Provider<ProductLocalDataStore> productLocalDataStoreProvider;

  private InventoryDI_ProvideProductRepoFactory(InventoryDI module, Provider<ProductLocalDataStore> productLocalDataStoreProvider) {
    this.module = module;
    this.productLocalDataStoreProvider = productLocalDataStoreProvider;
  }

  @Override
  public InventoryProductRepo get() {
    return provideProductRepo(module, productLocalDataStoreProvider.get());
  }

  public static InventoryDI_ProvideProductRepoFactory create(InventoryDI module, Provider<ProductLocalDataStore> productLocalDataStoreProvider) {
    return new InventoryDI_ProvideProductRepoFactory(module, productLocalDataStoreProvider);
  }

  public static InventoryProductRepo provideProductRepo(InventoryDI instance, ProductLocalDataStore productLocalDataStore) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductRepo(productLocalDataStore));
  }
}
