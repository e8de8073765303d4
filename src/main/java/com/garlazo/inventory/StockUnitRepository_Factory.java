/*
 * Builds StockUnitRepository objects for Dagger by taking a StockUnitLocalDataStore from the
 * stored provider on each get and handing it to the constructor through newInstance. The
 * constructor is private, so create is the only way to obtain the factory; newInstance can also be
 * called on its own with a ready store.
 */
package com.garlazo.inventory;

import com.garlazo.inventory.datastore.StockUnitLocalDataStore;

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
public final class StockUnitRepository_Factory implements Factory<StockUnitRepository> {
  private final Provider<StockUnitLocalDataStore> stockUnitLocalDataStoreProvider;

  private StockUnitRepository_Factory(
      Provider<StockUnitLocalDataStore> stockUnitLocalDataStoreProvider) {
    this.stockUnitLocalDataStoreProvider = stockUnitLocalDataStoreProvider;
  }

  @Override
  public StockUnitRepository get() {
    return newInstance(stockUnitLocalDataStoreProvider.get());
  }

  public static StockUnitRepository_Factory create(
      Provider<StockUnitLocalDataStore> stockUnitLocalDataStoreProvider) {
    return new StockUnitRepository_Factory(stockUnitLocalDataStoreProvider);
  }

  // Skips the provider entirely, for a caller that already holds the store.
  public static StockUnitRepository newInstance(StockUnitLocalDataStore stockUnitLocalDataStore) {
    return new StockUnitRepository(stockUnitLocalDataStore);
  }
}
