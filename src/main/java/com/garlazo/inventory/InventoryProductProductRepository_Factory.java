/*
 * Supplies InventoryProductProductRepository objects to Dagger: create stores a provider of
 * ProductLocalDataStore, and each get pulls a store from it and passes it to newInstance, which
 * calls the constructor directly. No scope is recorded, so every get yields a new repository.
 */
package com.garlazo.inventory;

import com.garlazo.inventory.datastore.ProductLocalDataStore;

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
public final class InventoryProductProductRepository_Factory implements Factory<InventoryProductProductRepository> {
  // Read on each get; whether the store itself is shared depends on how this provider was bound.
  private final Provider<ProductLocalDataStore> dataStoreProvider;

  private InventoryProductProductRepository_Factory(Provider<ProductLocalDataStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public InventoryProductProductRepository get() {
    return newInstance(dataStoreProvider.get());
  }

  public static InventoryProductProductRepository_Factory create(
      Provider<ProductLocalDataStore> dataStoreProvider) {
    return new InventoryProductProductRepository_Factory(dataStoreProvider);
  }

  public static InventoryProductProductRepository newInstance(ProductLocalDataStore dataStore) {
    return new InventoryProductProductRepository(dataStore);
  }
}
