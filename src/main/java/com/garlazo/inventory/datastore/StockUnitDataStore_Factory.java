/*
 * Produces StockUnitDataStore objects on top of an InventoryDao: get asks the stored provider for
 * a DAO each time and passes it to newInstance, which calls the constructor. Nothing is cached
 * here, so each get makes a new data store.
 */
package com.garlazo.inventory.datastore;

import com.garlazo.database.dao.InventoryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StockUnitDataStore_Factory implements Factory<StockUnitDataStore> {
  private final Provider<InventoryDao> inventoryDaoProvider;

  private StockUnitDataStore_Factory(Provider<InventoryDao> inventoryDaoProvider) {
    this.inventoryDaoProvider = inventoryDaoProvider;
  }

  @Override
  public StockUnitDataStore get() {
    // The DAO is fetched at call time, not when the factory is created, so the provider need not
    // be ready when create runs.
    return newInstance(inventoryDaoProvider.get());
  }

  public static StockUnitDataStore_Factory create(Provider<InventoryDao> inventoryDaoProvider) {
    return new StockUnitDataStore_Factory(inventoryDaoProvider);
  }

  public static StockUnitDataStore newInstance(InventoryDao inventoryDao) {
    return new StockUnitDataStore(inventoryDao);
  }
}
