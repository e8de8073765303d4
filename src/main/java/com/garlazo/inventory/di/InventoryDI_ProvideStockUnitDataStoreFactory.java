/*
 * Wraps an InventoryDao as a StockUnitLocalDataStore through the InventoryDI module. get resolves
 * the DAO provider and passes the DAO to the static provideStockUnitDataStore, which calls the
 * module and throws NullPointerException if it returns null. The module decides which class backs
 * StockUnitLocalDataStore; this factory only forwards.
 */
package com.garlazo.inventory.di;

import com.garlazo.database.dao.InventoryDao;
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
public final class InventoryDI_ProvideStockUnitDataStoreFactory implements Factory<StockUnitLocalDataStore> {
  private final InventoryDI module;

  // The same DAO type that the ProvideInventoryDao factory produces from the AppDatabase.
  private final Provider<InventoryDao> inventoryDaoProvider;

  private InventoryDI_ProvideStockUnitDataStoreFactory(InventoryDI module, Provider<InventoryDao> inventoryDaoProvider) {
    this.module = module;
    this.inventoryDaoProvider = inventoryDaoProvider;
  }

  @Override
  public StockUnitLocalDataStore get() {
    return provideStockUnitDataStore(module, inventoryDaoProvider.get());
  }

  public static InventoryDI_ProvideStockUnitDataStoreFactory create(InventoryDI module, Provider<InventoryDao> inventoryDaoProvider) {
    return new InventoryDI_ProvideStockUnitDataStoreFactory(module, inventoryDaoProvider);
  }

  public static StockUnitLocalDataStore provideStockUnitDataStore(InventoryDI instance, InventoryDao inventoryDao) {
    // Callable without a factory instance when the module and DAO are already at hand.
    return Preconditions.checkNotNullFromProvides(instance.provideStockUnitDataStore(inventoryDao));
  }
}
