/*
 * Builds the StockUnitRepo through the InventoryDI module from a StockUnitLocalDataStore. get
 * resolves the data store provider and passes its value, with the module, to the static
 * provideStockUnitRepo, which forwards to the module and rejects null. It mirrors the product repo
 * factory on the stock unit side.
 */
package com.garlazo.inventory.di;

import com.garlazo.inventory.StockUnitRepo;
import com.garlazo.inventory.datastore.StockUnitLocalDataStore;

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
public final class InventoryDI_ProvideStockUnitRepoFactory implements Factory<StockUnitRepo> {
  private final InventoryDI module;

  // Not resolved in the constructor; resolution waits for get, so building the factory does not
  // touch the store.
  private final Provider<StockUnitLocalDataStore> stockUnitLocalDataStoreProvider;

  private InventoryDI_ProvideStockUnitRepoFactory(InventoryDI module, Provider<StockUnitLocalDataStore> stockUnitLocalDataStoreProvider) {
    this.module = module;
    this.stockUnitLocalDataStoreProvider = stockUnitLocalDataStoreProvider;
  }

  @Override
  public StockUnitRepo get() {
    return provideStockUnitRepo(module, stockUnitLocalDataStoreProvider.get());
  }

  public static InventoryDI_ProvideStockUnitRepoFactory create(InventoryDI module, Provider<StockUnitLocalDataStore> stockUnitLocalDataStoreProvider) {
    return new InventoryDI_ProvideStockUnitRepoFactory(module, stockUnitLocalDataStoreProvider);
  }

  public static StockUnitRepo provideStockUnitRepo(InventoryDI instance, StockUnitLocalDataStore stockUnitLocalDataStore) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStockUnitRepo(stockUnitLocalDataStore));
  }
}
